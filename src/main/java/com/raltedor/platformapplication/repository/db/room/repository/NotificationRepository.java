/*
 * Keeps notifications in a Room table through NotificationDao and exposes the list and counts as
 * LiveData that update when the table changes. Insert, update, remove, clear and deleteOlderThan
 * are handed to the executor and return at once. markAsRead and getNotification run on the calling
 * thread. The executor's ordering therefore decides the order of queued writes, for example
 * whether a queued insert lands before a queued remove of the same id.
 */
package com.raltedor.platformapplication.repository.db.room.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.raltedor.platformapplication.storage.local.prefs.AnalyticsTracker;
import com.raltedor.platformapplication.repository.db.room.dao.NotificationDao;
import com.raltedor.platformapplication.repository.db.room.entity.Notification;

import java.util.List;
import java.util.concurrent.Executor;

public class NotificationRepository extends BaseRepository {
    private NotificationDao notificationDao;
    /**
     * Runs the queued writes; the reads below do not use it.
     */
    private Executor executor;

    public NotificationRepository(Context context, AnalyticsTracker analyticsTracker,
            Executor executor) {
        super(context, analyticsTracker);
        this.executor = executor;
        this.notificationDao = database.getNotificationDao();
    }


    private void removeNotificationLocally(Long id) {
        notificationDao.deleteById(id);
    }

    private void insertNotificationLocally(Notification notification) {
        notificationDao.insert(notification);
    }

    private void clearNotificationsLocally() {
        notificationDao.deleteAll();
    }

    private void updateNotificationLocally(Notification notification) {
        notificationDao.update(notification);
    }

    /**
     * Runs synchronously on the caller's thread, unlike the other writes.
     */
    public void markAsRead(Long id) {
        notificationDao.markAsRead(id);
    }

    public void clearNotifications() {
        executor.execute(() -> clearNotificationsLocally());
    }

    public void updateNotification(Notification notification) {
        executor.execute(() -> updateNotificationLocally(notification));
    }

    public void removeNotification(Long id) {
        executor.execute(() -> removeNotificationLocally(id));
    }

    public LiveData<List<Notification>> observeNotifications() {
        return notificationDao.observeAll();
    }

    /**
     * Counts the rows whose read flag equals isRead; pass false for the unread count.
     */
    public LiveData<Integer> observeUnreadCount(boolean isRead) {
        return notificationDao.observeCountByRead(isRead);
    }

    public LiveData<Integer> observeNotificationCount() {
        return notificationDao.observeCount();
    }

    /**
     * Synchronous read on the calling thread.
     */
    public Notification getNotification(long id) {
        return notificationDao.getById(id);
    }

    public void insertNotification(Notification notification) {
        executor.execute(() -> insertNotificationLocally(notification));
    }

    /**
     * Counts every stored notification, read or not: the notifications page lists them all.
     */
    public LiveData<Integer> getUnreadCount() {
        return observeNotificationCount();
    }

    public LiveData<List<Notification>> getNotifications() {
        return observeNotifications();
    }

    public void deleteAll() {
        clearNotifications();
    }

    public void deleteNotification(Notification notification) {
        // Deletes by id, so any copy carrying the same id removes the stored row.
        removeNotification(notification.id);
    }

    /**
     * Removes, on the executor, the notifications received before the given epoch-millisecond time.
     */
    public void deleteOlderThan(long time) {
        executor.execute(() -> notificationDao.deleteOlderThan(time));
    }
}

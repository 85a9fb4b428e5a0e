/*
 * Exposes the repository's unread count and notification list as LiveData, and forwards delete,
 * mark-read and theme queries to the repository and config. Both LiveData are fetched once in the
 * constructor, so every observer of this ViewModel shares the same streams for its whole lifetime.
 */
package com.raltedor.platformapplication.notification.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.repository.db.room.repository.NotificationRepository;
import com.raltedor.platformapplication.repository.db.room.entity.Notification;

import java.util.List;

public class NotificationViewModel extends ViewModel {

    private NotificationRepository dao;
    private Config config;

    public LiveData<Integer> unreadCount;
    public LiveData<List<Notification>> notifications;

    public NotificationViewModel(NotificationRepository dao, Config config) {
        this.dao = dao;
        this.unreadCount = dao.getUnreadCount();
        this.notifications = dao.getNotifications();
        this.config = config;
    }

    public void deleteAll() {
        this.dao.deleteAll();
    }

    public void deleteNotification(Notification notification) {
        this.dao.deleteNotification(notification);
    }

    /**
     * Read by the page for every item during each model build.
     */
    public boolean isPharmaTheme(){
        return this.config.isPharmaTheme();
    }

    public void markAsRead(Long id){
        this.dao.markAsRead(id);
    }
}

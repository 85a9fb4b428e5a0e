/*
 * Room DAO for stored notifications. It provides single-row writes, bulk and age-based deletes,
 * and LiveData reads of the list and its counts that update when the table changes.
 */
package com.raltedor.platformapplication.repository.db.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.raltedor.platformapplication.repository.db.room.entity.Notification;

import java.util.List;

/**
 * Stored push notifications, newest first.
 */
@Dao
public interface NotificationDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Notification notification);

    @Update
    void update(Notification notification);

    @Query("DELETE FROM notification WHERE id = :id")
    void deleteById(Long id);

    @Query("DELETE FROM notification")
    void deleteAll();

    /**
     * Removes the notifications received before the given time.
     */
    @Query("DELETE FROM notification WHERE id < :time")
    void deleteOlderThan(long time);

    /**
     * Room stores booleans as 0 or 1, so setting 1 marks the row read; an id with no matching row
     * changes nothing.
     */
    @Query("UPDATE notification SET isRead = 1 WHERE id = :id")
    void markAsRead(Long id);

    @Query("SELECT * FROM notification WHERE id = :id")
    Notification getById(long id);

    @Query("SELECT * FROM notification ORDER BY id DESC")
    LiveData<List<Notification>> observeAll();

    @Query("SELECT COUNT(*) FROM notification")
    LiveData<Integer> observeCount();

    /**
     * The flag binds as 1 or 0, so passing false counts the unread notifications.
     */
    @Query("SELECT COUNT(*) FROM notification WHERE isRead = :isRead")
    LiveData<Integer> observeCountByRead(boolean isRead);
}

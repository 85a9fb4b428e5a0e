/*
 * Room entity for a stored notification; Room reads and writes the public fields directly and
 * builds rows through the constructor.
 */
package com.raltedor.platformapplication.repository.db.room.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A received push notification. Its id is the time it arrived, in epoch milliseconds.
 */
@Entity(tableName = "notification")
public class Notification {
    /**
     * Ordering and age-based deletes in NotificationDao compare this value.
     */
    @PrimaryKey
    @NonNull
    public Long id;
    public String imageUrl;
    public String notificationType;
    public String title;
    public String description;
    /**
     * Stored as 0 or 1; NotificationDao.markAsRead sets it to 1 in place.
     */
    public boolean isRead;

    public Notification(@NonNull Long id, String imageUrl, String notificationType, String title,
                        String description, boolean isRead) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.notificationType = notificationType;
        this.title = title;
        this.description = description;
        this.isRead = isRead;
    }

    public long getId() {
        return id;
    }
}

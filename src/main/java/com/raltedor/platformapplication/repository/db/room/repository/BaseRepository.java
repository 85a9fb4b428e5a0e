package com.raltedor.platformapplication.repository.db.room.repository;

import android.content.Context;

import com.raltedor.platformapplication.repository.db.room.AppDatabase;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;
import com.raltedor.platformapplication.storage.local.prefs.AnalyticsTracker;

/**
 * Base of the repositories: the context, the local database and the key-value store.
 */
public abstract class BaseRepository {
    public final Context context;
    protected final AppDatabase database;
    protected final AnalyticsTracker preferences;

    protected BaseRepository(Context context, AnalyticsTracker preferences) {
        this.context = context;
        this.preferences = preferences;
        this.database = AppDatabase.getInstance(context);
    }

    /**
     * The signed-in customer, or null for a guest.
     */
    protected Customer getUser() {
        return database.getUserDao().getCustomer();
    }
}

package com.raltedor.platformapplication.repository.db.room.repository;

import android.content.Context;

import com.raltedor.platformapplication.storage.local.prefs.AnalyticsTracker;

/**
 * What checkout keeps locally about the order being placed: the cart lines.
 */
public class AddressDao extends BaseRepository {

    public AddressDao(Context context, AnalyticsTracker preferences) {
        super(context, preferences);
    }

    /**
     * Drops the local cart lines once the order has been placed.
     */
    public void clear() {
        database.getCartItemDao().clear();
    }
}

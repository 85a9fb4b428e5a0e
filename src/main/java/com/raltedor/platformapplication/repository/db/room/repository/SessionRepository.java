package com.raltedor.platformapplication.repository.db.room.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.raltedor.platformapplication.repository.db.room.dao.StoreAddressDao;
import com.raltedor.platformapplication.repository.db.room.entity.StoreAddress;
import com.raltedor.platformapplication.storage.local.prefs.AnalyticsTracker;

/**
 * The current session: the selected store address (kept in the database so every observer sees
 * changes), the organisation and the login.
 */
public class SessionRepository extends BaseRepository {
    private final StoreAddressDao storeAddressDao;

    public SessionRepository(Context context, AnalyticsTracker preferences) {
        super(context, preferences);
        storeAddressDao = database.getStoreAddressDao();
    }

    /**
     * The selected store address, or null when none has been chosen.
     */
    public StoreAddress getStoreAddress() {
        return storeAddressDao.get();
    }

    public void saveStoreAddress(StoreAddress storeAddress) {
        storeAddressDao.save(storeAddress);
    }

    public LiveData<StoreAddress> observeStoreAddress() {
        return storeAddressDao.observe();
    }

    public LiveData<StoreAddress> getStoreAddressLive() {
        return storeAddressDao.observe();
    }

    /**
     * Forgets the selected store address.
     */
    public void clear() {
        storeAddressDao.deleteAll();
    }

    /**
     * The access token of the signed-in customer, or null when no one is signed in.
     */
    public String getSession() {
        return preferences.getAccessToken();
    }

    public String getOrganizationId() {
        return preferences.getOrganizationId();
    }
}

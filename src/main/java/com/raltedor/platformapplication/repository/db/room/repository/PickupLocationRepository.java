/*
 * Caches the list of pickup stores in Room and remembers the selected one through
 * AnalyticsTracker. It also looks up the store that serves a given place.
 * fetchAndSavePickupLocations replaces the cached list with the server's and, when nothing is
 * selected yet, selects the first store. clear empties the table and resets the selection.
 */
package com.raltedor.platformapplication.repository.db.room.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.raltedor.platformapplication.storage.local.prefs.AnalyticsTracker;
import com.raltedor.platformapplication.repository.db.room.dao.PickupLocationDao;
import com.raltedor.platformapplication.repository.db.room.entity.PickupLocation;
import com.raltedor.platformapplication.repository.db.room.entity.StoreAddress;
import com.raltedor.platformapplication.repository.webservice.service.ApiService;

import java.util.List;

public class PickupLocationRepository extends BaseRepository {

    private ApiService apiService;
    private PickupLocationDao pickupLocationDao;
    /**
     * The same tracker handed to BaseRepository, kept here to read and write the selected location
     * id.
     */
    private AnalyticsTracker tracker;

    public PickupLocationRepository(Context context, ApiService apiService,
            AnalyticsTracker analyticsTracker) {
        super(context, analyticsTracker);
        this.apiService = apiService;
        this.tracker = analyticsTracker;
        pickupLocationDao = database.getPickupLocationDao();
    }

    public void clearPickupLocations() {
        pickupLocationDao.deleteAll();
    }

    public StoreAddress getStoreAddress(String storeName,
            String formattedAddress, String scheduidVersion) throws Exception {
        final StoreAddress storeAddress = apiService
                .fetchStoreAddress(storeName, formattedAddress, scheduidVersion);
        return storeAddress;
    }

    /**
     * Synchronous read of the cached list.
     */
    public List<PickupLocation> getPickupLocations() {
        return pickupLocationDao.getAll();
    }

    public Long getSelectedLocationId() {
        return tracker.getSelectedLocationId();
    }

    public LiveData<List<PickupLocation>> observePickupLocations() {
        return pickupLocationDao.observeAll();
    }

    /**
     * Deleting first removes stores that are absent from the new list.
     */
    public void savePickupLocations(List<PickupLocation> pickupLocations) {
        pickupLocationDao.deleteAll();
        pickupLocationDao.insertAll(pickupLocations);
    }

    /**
     * If the server call throws, the cache and the selection stay as they were. An existing
     * selection is kept as it is. For example, with nothing selected and stores with ids 12 and
     * 15, id 12 becomes selected. An empty list selects nothing.
     */
    public List<PickupLocation> fetchAndSavePickupLocations() throws Exception {
        final List<PickupLocation> pickupLocations = apiService.fetchPickupLocations();
        savePickupLocations(pickupLocations);
        if (getSelectedLocationId() == null) {
            if (!pickupLocations.isEmpty()) {
                setSelectedLocationId(pickupLocations.get(0).id);
            }
        }
        return pickupLocations;
    }

    public void setSelectedLocationId(Long locationId) {
        // Stored through the tracker; clear passes null here.
        tracker.setSelectedLocationId(locationId);
    }

    /**
     * The store that serves the given place, for delivery.
     */
    public StoreAddress findStore(String latitude, String longitude, String pinCode) throws Exception {
        return getStoreAddress(latitude, longitude, pinCode);
    }

    public StoreAddress fetchStoreAddress(String latitude, String longitude, String pinCode) throws Exception {
        return getStoreAddress(latitude, longitude, pinCode);
    }

    /**
     * Forgets the cached pickup locations and the chosen one.
     */
    public void clear() {
        clearPickupLocations();
        setSelectedLocationId(null);
    }
}

package com.raltedor.platformapplication.address.viewmodel;

import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;

import com.raltedor.platformapplication.features.order.data.DeliveryType;
import com.raltedor.platformapplication.network.async.task.ApiTask;
import com.raltedor.platformapplication.repository.db.room.entity.PickupLocation;
import com.raltedor.platformapplication.repository.db.room.entity.StoreAddress;
import com.raltedor.platformapplication.repository.db.room.repository.PickupLocationRepository;
import com.raltedor.platformapplication.repository.db.room.repository.SessionRepository;

import java.util.List;

/**
 * Backs the pickup-location chooser: the stored pickup locations (refreshed from the server when
 * the view model is created), the store currently chosen, and choosing another one.
 */
public class PickupLocationViewModel extends ViewModel {
    public final MediatorLiveData<List<PickupLocation>> pickupLocations = new MediatorLiveData<>();
    /**
     * The session's store address, or null when none is chosen.
     */
    public StoreAddress selectedStore;
    private final PickupLocationRepository pickupLocationRepository;
    private final SessionRepository sessionRepository;

    public PickupLocationViewModel(PickupLocationRepository pickupLocationRepository, SessionRepository sessionRepository) {
        this.pickupLocationRepository = pickupLocationRepository;
        this.sessionRepository = sessionRepository;
        selectedStore = sessionRepository.getStoreAddress();
        pickupLocations.addSource(pickupLocationRepository.observePickupLocations(), pickupLocations::setValue);
        // The stored list stays shown when the refresh fails.
        new ApiTask<List<PickupLocation>>(pickupLocationRepository::fetchAndSavePickupLocations) {
            @Override
            public void onSuccess(List<PickupLocation> result) {
                // The stored list has been replaced; pickupLocations follows it.
            }

            @Override
            public void onError(Throwable throwable) {
                Log.w("PickupLocationViewModel", "pickup locations not refreshed", throwable);
            }
        }.execute();
    }

    /**
     * Makes the location the session's store: orders are then picked up there. A pickup location
     * has the id of its store.
     */
    public void selectPickupLocation(PickupLocation pickupLocation) {
        StoreAddress storeAddress = new StoreAddress(pickupLocation.id, pickupLocation.name, DeliveryType.PICKUP);
        storeAddress.pickupLocation = pickupLocation;
        sessionRepository.saveStoreAddress(storeAddress);
        pickupLocationRepository.setSelectedLocationId(pickupLocation.id);
        selectedStore = storeAddress;
    }
}

/*
 * Exposes the store address observed from the SessionRepository, a customer check against the
 * CustomerRepository, and a flag managed by callers. It builds on AddressRepositoryProvider, which
 * receives all four constructor arguments. getStoreName reads the LiveData's current value, so it
 * returns null while that LiveData holds no address.
 */
package com.raltedor.platformapplication.features.dynamicpage.viewmodel;

import androidx.lifecycle.LiveData;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.address.viewmodel.AddressRepositoryProvider;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;
import com.raltedor.platformapplication.repository.db.room.repository.PickupLocationRepository;
import com.raltedor.platformapplication.repository.db.room.repository.SessionRepository;
import com.raltedor.platformapplication.repository.db.room.entity.StoreAddress;

public class StoreAddressViewModel extends AddressRepositoryProvider {
    public LiveData<StoreAddress> storeAddress;
    private CustomerRepository storeRepository;
    /**
     * Starts false and changes only through setInitialised; nothing else in this class reads or
     * sets it.
     */
    private boolean initialised = false;

    public StoreAddressViewModel(CustomerRepository storeAddressRepository, SessionRepository addressRepository, PickupLocationRepository sessionRepository, Config config) {
        super(storeAddressRepository, addressRepository, sessionRepository, config);
        this.storeRepository = storeAddressRepository;
        storeAddress = addressRepository.observeStoreAddress();
    }

    public boolean hasCustomer() {
        return storeRepository.getCustomer() != null;
    }

    public boolean isInitialised() {
        return initialised;
    }

    public void setInitialised(boolean initialised) {
        this.initialised = initialised;
    }

    public String getStoreName() {
        StoreAddress address = storeAddress.getValue();
        return address == null ? null : address.name;
    }
}

package com.raltedor.platformapplication.address.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.bindings.ListUtils.ResponseLiveData;
import com.raltedor.platformapplication.features.address.data.Address;
import com.raltedor.platformapplication.network.async.task.ApiTask;
import com.raltedor.platformapplication.repository.db.room.entity.StoreAddress;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;
import com.raltedor.platformapplication.repository.db.room.repository.PickupLocationRepository;
import com.raltedor.platformapplication.repository.db.room.repository.SessionRepository;
import com.raltedor.platformapplication.repository.webservice.model.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * Backs the delivery-address book: the stored customer's addresses and default address, which
 * follow every change of the stored customer, deleting an address and choosing the one to deliver
 * to.
 */
public class AddressRepositoryProvider extends ViewModel {
    public final MediatorLiveData<List<Address>> addresses = new MediatorLiveData<>();
    public final MediatorLiveData<Address> defaultAddress = new MediatorLiveData<>();
    /**
     * Result of the last delete or selection.
     */
    public final ResponseLiveData<Response<?>> saveAddressResponse = new ResponseLiveData<>();
    protected final CustomerRepository customerRepository;
    protected final SessionRepository sessionRepository;
    protected final PickupLocationRepository pickupLocationRepository;
    protected final Config config;

    public AddressRepositoryProvider(CustomerRepository customerRepository, SessionRepository sessionRepository,
                                     PickupLocationRepository pickupLocationRepository, Config config) {
        this.customerRepository = customerRepository;
        this.sessionRepository = sessionRepository;
        this.pickupLocationRepository = pickupLocationRepository;
        this.config = config;
        // A guest has no addresses and no default.
        addresses.addSource(customerRepository.observeCustomer(), customer -> addresses.setValue(
                customer == null || customer.getAddresses() == null ? new ArrayList<>() : customer.getAddresses()));
        defaultAddress.addSource(customerRepository.observeCustomer(), customer -> defaultAddress.setValue(
                customer == null ? null : customer.getDefaultAddress()));
    }

    /**
     * Whether the address rows of the second-generation themes are shown.
     */
    public boolean useNewAddressLayout() {
        return config.isThemeV2();
    }

    public boolean useFashionLayout() {
        return config.isFashionTheme();
    }

    /**
     * Deletes the address on the server; the stored customer, and so the list, follows.
     */
    public void deleteAddress(Address address) {
        saveAddressResponse.setValue(Response.loading());
        new ApiTask<Object>(() -> customerRepository.deleteAddress(address.getId())) {
            @Override
            public void onSuccess(Object result) {
                saveAddressResponse.setValue(Response.success(result));
            }

            @Override
            public void onError(Throwable throwable) {
                saveAddressResponse.setValue(Response.error(throwable));
            }
        }.execute();
    }

    /**
     * Delivers to the address from now on: asks which store serves it, then keeps that store with
     * the address as the session's store address and makes the address the default. An address
     * no store serves is reported as an error and changes nothing.
     */
    public void selectAddress(Address address) {
        saveAddressResponse.setValue(Response.loading());
        new ApiTask<StoreAddress>(() -> pickupLocationRepository.fetchStoreAddress(address.getLatitude(),
                address.getLongitude(), address.getPincode())) {
            @Override
            public void onSuccess(StoreAddress storeAddress) {
                storeAddress.customerDeliveryAddress = address;
                sessionRepository.saveStoreAddress(storeAddress);
                customerRepository.saveDefaultAddress(address);
                saveAddressResponse.setValue(Response.success(storeAddress));
            }

            @Override
            public void onError(Throwable throwable) {
                saveAddressResponse.setValue(Response.error(throwable));
            }
        }.execute();
    }
}

package com.raltedor.platformapplication.address.viewmodel;

import android.app.Application;
import android.location.Geocoder;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.android.libraries.places.api.model.Place;
import com.raltedor.platformapplication.bindings.ListUtils.ResponseLiveData;
import com.raltedor.platformapplication.features.address.data.Address;
import com.raltedor.platformapplication.network.async.task.ApiTask;
import com.raltedor.platformapplication.repository.db.room.entity.Customer;
import com.raltedor.platformapplication.repository.db.room.entity.StoreAddress;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;
import com.raltedor.platformapplication.repository.db.room.repository.PickupLocationRepository;
import com.raltedor.platformapplication.repository.webservice.model.Response;

import java.io.IOException;
import java.util.List;

/**
 * Backs the edit-address form: one of the stored customer's addresses in editable fields (the
 * flat or building in addressLine, the locality, city and pincode), a new location picked for it,
 * and saving it once a store is found that serves its location.
 */
public class AddressRepositoryFactory extends ViewModel {
    public final MutableLiveData<String> addressLine = new MutableLiveData<>();
    public final MutableLiveData<String> locality = new MutableLiveData<>();
    public final MutableLiveData<String> city = new MutableLiveData<>();
    public final MutableLiveData<String> pincode = new MutableLiveData<>();
    public final ResponseLiveData<Response<Address>> editAddressResponse = new ResponseLiveData<>();
    public final ResponseLiveData<Response<StoreAddress>> verifyAddressResponse = new ResponseLiveData<>();
    private final Application application;
    private final CustomerRepository customerRepository;
    private final PickupLocationRepository pickupLocationRepository;
    private Address address;
    private String latitude;
    private String longitude;

    public AddressRepositoryFactory(Application application, CustomerRepository customerRepository,
                                    PickupLocationRepository pickupLocationRepository) {
        this.application = application;
        this.customerRepository = customerRepository;
        this.pickupLocationRepository = pickupLocationRepository;
    }

    /**
     * Fills the form with the stored customer's address of that id; an unknown id leaves it empty.
     */
    public void loadAddress(long addressId) {
        Customer customer = customerRepository.getCustomer();
        if (customer == null || customer.getAddresses() == null) {
            return;
        }
        for (Address stored : customer.getAddresses()) {
            if (stored.getId() != null && stored.getId() == addressId) {
                address = stored;
                latitude = stored.getLatitude();
                longitude = stored.getLongitude();
                addressLine.setValue(stored.getAddress());
                locality.setValue(stored.getLandmark());
                city.setValue(stored.getCity());
                pincode.setValue(stored.getPincode());
                return;
            }
        }
    }

    /**
     * Moves the address to the picked place: its text becomes the locality, and its city and
     * postal code are looked up at its coordinates.
     *
     * @throws IOException when the look-up fails
     */
    public void setSelectedPlace(Place place) throws IOException {
        List<android.location.Address> found = new Geocoder(application)
                .getFromLocation(place.getLatLng().latitude, place.getLatLng().longitude, 1);
        latitude = String.valueOf(place.getLatLng().latitude);
        longitude = String.valueOf(place.getLatLng().longitude);
        locality.setValue(place.getAddress());
        if (found != null && !found.isEmpty()) {
            city.setValue(found.get(0).getLocality());
            pincode.setValue(found.get(0).getPostalCode());
        }
    }

    /**
     * Checks that a store serves the address's location (verifyAddressResponse), then saves the
     * edited address (editAddressResponse). Nothing happens before an address is loaded.
     */
    public void saveAddress() {
        if (address == null) {
            return;
        }
        final String pin = pincode.getValue();
        verifyAddressResponse.setValue(Response.loading());
        new ApiTask<StoreAddress>(() -> pickupLocationRepository.fetchStoreAddress(latitude, longitude, pin)) {
            @Override
            public void onSuccess(StoreAddress result) {
                verifyAddressResponse.setValue(Response.success(result));
                updateAddress();
            }

            @Override
            public void onError(Throwable throwable) {
                verifyAddressResponse.setValue(Response.error(throwable));
            }
        }.execute();
    }

    private void updateAddress() {
        final String line = addressLine.getValue();
        final String landmark = locality.getValue();
        final String pin = pincode.getValue();
        final String town = city.getValue();
        editAddressResponse.setValue(Response.loading());
        new ApiTask<Address>(() -> customerRepository.updateAddress(address.getId(), address.getName(), line,
                landmark, pin, town, latitude, longitude)) {
            @Override
            public void onSuccess(Address result) {
                address = result;
                editAddressResponse.setValue(Response.success(result));
            }

            @Override
            public void onError(Throwable throwable) {
                editAddressResponse.setValue(Response.error(throwable));
            }
        }.execute();
    }
}

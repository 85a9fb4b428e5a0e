package com.raltedor.platformapplication.address.viewmodel;

import android.app.Application;
import android.location.Geocoder;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.libraries.places.api.model.Place;
import com.raltedor.platformapplication.bindings.ListUtils.ResponseLiveData;
import com.raltedor.platformapplication.features.address.data.Address;
import com.raltedor.platformapplication.network.async.task.ApiTask;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;
import com.raltedor.platformapplication.repository.webservice.model.Response;

import java.io.IOException;
import java.util.List;

/**
 * Backs the add-address form: the place picked for the address (its text in autoCompleteText,
 * its name, shown on the form's label, in labelText and naming the address), the flat or building
 * (firstInputText) and a landmark (secondInputText). It can be submitted once a place is picked
 * and the building is filled in; the new address, the building followed by the place's text, is
 * added to the stored customer.
 */
public class AddAddressViewModel extends ViewModel {
    public final MutableLiveData<String> autoCompleteText = new MutableLiveData<>();
    public final MutableLiveData<String> firstInputText = new MutableLiveData<>();
    public final MutableLiveData<String> secondInputText = new MutableLiveData<>("");
    public final MutableLiveData<String> labelText = new MutableLiveData<>();
    public final MediatorLiveData<Boolean> submitEnabled = new MediatorLiveData<>();
    public final ResponseLiveData<Response<Address>> addAddressResponse = new ResponseLiveData<>();
    private final Application application;
    private final CustomerRepository customerRepository;
    private Place selectedPlace;
    private String city;
    private String pincode;

    public AddAddressViewModel(Application application, CustomerRepository customerRepository) {
        this.application = application;
        this.customerRepository = customerRepository;
        submitEnabled.addSource(autoCompleteText, text -> updateSubmitEnabled());
        submitEnabled.addSource(firstInputText, text -> updateSubmitEnabled());
    }

    private void updateSubmitEnabled() {
        submitEnabled.setValue(selectedPlace != null && !isEmpty(autoCompleteText.getValue()) && !isEmpty(firstInputText.getValue()));
    }

    private static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * Forgets the result of an earlier submit, so a new page does not act on it again; the form
     * keeps what was entered.
     */
    public void init() {
        addAddressResponse.setValue(null);
    }

    /**
     * Takes the picked place as the address's location; its city and postal code are looked up
     * at its coordinates.
     *
     * @throws IOException when the look-up fails
     */
    public void setSelectedPlace(Place place) throws IOException {
        List<android.location.Address> found = new Geocoder(application)
                .getFromLocation(place.getLatLng().latitude, place.getLatLng().longitude, 1);
        city = found == null || found.isEmpty() ? null : found.get(0).getLocality();
        pincode = found == null || found.isEmpty() ? null : found.get(0).getPostalCode();
        selectedPlace = place;
        labelText.setValue(place.getName());
        autoCompleteText.setValue(place.getAddress());
    }

    /**
     * Adds the address for the customer; the result is published in addAddressResponse.
     */
    public void submit() {
        if (!Boolean.TRUE.equals(submitEnabled.getValue())) {
            return;
        }
        final Place place = selectedPlace;
        final String name = labelText.getValue();
        final String building = firstInputText.getValue() + ", " + autoCompleteText.getValue();
        final String landmark = secondInputText.getValue();
        final String placeCity = city;
        final String placePincode = pincode;
        addAddressResponse.setValue(Response.loading());
        new ApiTask<Address>(() -> customerRepository.addAddressAtLocation(name, building, landmark, placeCity,
                placePincode, place.getLatLng())) {
            @Override
            public void onSuccess(Address result) {
                addAddressResponse.setValue(Response.success(result));
            }

            @Override
            public void onError(Throwable throwable) {
                addAddressResponse.setValue(Response.error(throwable));
            }
        }.execute();
    }
}

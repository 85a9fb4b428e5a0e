package com.raltedor.platformapplication.address.viewmodel;

import android.app.Application;
import android.location.Geocoder;

import androidx.lifecycle.c0;
import androidx.lifecycle.s;
import androidx.lifecycle.u;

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
public class AddAddressViewModel extends c0 {
    public final u<String> autoCompleteText = new u<>();
    public final u<String> firstInputText = new u<>();
    public final u<String> secondInputText = new u<>("");
    public final u<String> labelText = new u<>();
    public final s<Boolean> submitEnabled = new s<>();
    public final ResponseLiveData<Response<Address>> addAddressResponse = new ResponseLiveData<>();
    private final Application application;
    private final CustomerRepository customerRepository;
    private Place selectedPlace;
    private String city;
    private String pincode;

    public AddAddressViewModel(Application application, CustomerRepository customerRepository) {
        this.application = application;
        this.customerRepository = customerRepository;
        submitEnabled.q(autoCompleteText, text -> updateSubmitEnabled());
        submitEnabled.q(firstInputText, text -> updateSubmitEnabled());
    }

    private void updateSubmitEnabled() {
        submitEnabled.p(selectedPlace != null && !isEmpty(autoCompleteText.f()) && !isEmpty(firstInputText.f()));
    }

    private static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * Forgets the result of an earlier submit, so a new page does not act on it again; the form
     * keeps what was entered.
     */
    public void init() {
        addAddressResponse.p(null);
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
        labelText.p(place.getName());
        autoCompleteText.p(place.getAddress());
    }

    /**
     * Adds the address for the customer; the result is published in addAddressResponse.
     */
    public void submit() {
        if (!Boolean.TRUE.equals(submitEnabled.f())) {
            return;
        }
        final Place place = selectedPlace;
        final String name = labelText.f();
        final String building = firstInputText.f() + ", " + autoCompleteText.f();
        final String landmark = secondInputText.f();
        final String placeCity = city;
        final String placePincode = pincode;
        addAddressResponse.p(Response.loading());
        new ApiTask<Address>(() -> customerRepository.addAddressAtLocation(name, building, landmark, placeCity,
                placePincode, place.getLatLng())) {
            @Override
            public void onSuccess(Address result) {
                addAddressResponse.p(Response.success(result));
            }

            @Override
            public void onError(Throwable throwable) {
                addAddressResponse.p(Response.error(throwable));
            }
        }.execute();
    }
}

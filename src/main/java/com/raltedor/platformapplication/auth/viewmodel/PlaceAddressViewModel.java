/*
 * Holds an address form. Each text field is a private MutableLiveData with a public LiveData view,
 * and each required field has an error flag. Choosing a place fills the address line, then reverse
 * geocoding fills postal code and locality. The place is stored in CustomerRepository, so a later
 * view model restores it in its constructor and submit reads its coordinates. resolveStoreAddress
 * asks for the store address at a place before applying that place. submit validates, then saves
 * through repository.saveAddress with the phone as "+" plus countryCode plus the number.
 */
package com.raltedor.platformapplication.auth.viewmodel;

import android.app.Application;
import android.location.Address;
import android.location.Geocoder;
import android.text.Editable;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.android.libraries.places.api.model.Place;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.bindings.ListUtils.ResponseLiveData;
import com.raltedor.platformapplication.model.GooglePlace;
import com.raltedor.platformapplication.network.async.task.ApiTask;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;
import com.raltedor.platformapplication.repository.db.room.repository.PickupLocationRepository;
import com.raltedor.platformapplication.repository.db.room.entity.StoreAddress;
import com.raltedor.platformapplication.repository.webservice.model.OrganizationData;
import com.raltedor.platformapplication.repository.webservice.model.Response;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PlaceAddressViewModel extends ViewModel {
    /**
     * The fields below are written only through this class; the public LiveData further down
     * expose the same objects.
     */
    private final MutableLiveData<String> addressText = new MutableLiveData<>();
    private final MutableLiveData<String> phoneText = new MutableLiveData<>();
    private final MutableLiveData<String> areaText = new MutableLiveData<>();
    private final MutableLiveData<String> streetText = new MutableLiveData<>();
    private final MutableLiveData<String> addressLineText = new MutableLiveData<>();
    private final MutableLiveData<String> postalCodeText = new MutableLiveData<>();
    private final MutableLiveData<String> localityText = new MutableLiveData<>();
    /**
     * The error flags start false and each one is paired with a public read-only view.
     */
    private final MutableLiveData<Boolean> addressErrorState = new MutableLiveData<>(false);
    public LiveData<Boolean> addressError = addressErrorState;
    private final MutableLiveData<Boolean> streetErrorState = new MutableLiveData<>(false);
    public LiveData<Boolean> streetError = streetErrorState;
    private final MutableLiveData<Boolean> addressLineErrorState = new MutableLiveData<>(false);
    public LiveData<Boolean> addressLineError = addressLineErrorState;

    private final MutableLiveData<Boolean> phoneErrorState = new MutableLiveData<>(false);
    public LiveData<Boolean> phoneError = phoneErrorState;

    public LiveData<String> address = addressText;
    public LiveData<String> phone = phoneText;
    public LiveData<String> area = areaText;
    public LiveData<String> street = streetText;
    public LiveData<String> addressLine = addressLineText;
    public LiveData<String> postalCode = postalCodeText;
    public LiveData<String> locality = localityText;
    public ResponseLiveData<Response<JSONObject>> submitResult = new ResponseLiveData<>();
    /**
     * Set by the caller before submit or getFullPhoneNumber; if it is never set, string
     * concatenation writes the text null into the number.
     */
    public String countryCode;
    public ResponseLiveData<Response<StoreAddress>> storeAddressResult = new ResponseLiveData<>();
    /**
     * Passed as the last argument to saveAddress; it is null unless the caller sets it.
     */
    public MutableLiveData<Map<String, String>> customFieldsState = new MutableLiveData<>();
    private final Application application;
    private final CustomerRepository repository;
    private final Config config;
    private PickupLocationRepository addressRepository;

    public PlaceAddressViewModel(CustomerRepository repository, Application application, Config config, PickupLocationRepository pickupLocationRepository) {
        this.repository = repository;
        this.application = application;
        addressRepository = pickupLocationRepository;
        // Restores a place chosen earlier; config is assigned only after this, so applyGooglePlace
        // and reverseGeocode must not read config.
        if (repository.getSelectedPlace() != null) {
            applyGooglePlace(repository.getSelectedPlace());
        }
        this.config = config;
    }


    /**
     * Stores the place again and geocodes it on the calling thread, which blocks until the
     * Geocoder returns.
     */
    private void applyGooglePlace(GooglePlace place) {
        if (place == null) {
            return;
        }
        addressLineText.setValue(place.getAddress());
        repository.setSelectedPlace(place);
        reverseGeocode(place);
    }

    private void reverseGeocode(GooglePlace place) {
        try {
            Geocoder geocoder = createGeocoder();
            // Asks for at most one result; an empty list makes get(0) throw, which is caught,
            // leaving postal code and locality unchanged.
            List<Address> addressList = geocoder.getFromLocation(place.getLatitude(), place.getLongitude(), 1);
            Address address = addressList.get(0);
            postalCodeText.setValue(address.getPostalCode());
            localityText.setValue(address.getLocality());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private StoreAddress fetchStoreAddress(Address address) throws Exception {
        // Coordinates go as strings; a missing postal code becomes the text "null" through the +
        // "" conversion.
        return addressRepository.getStoreAddress(String.valueOf(address.getLatitude()), String.valueOf(address.getLongitude()), address.getPostalCode() + "");
    }

    private JSONObject requestAddressDetails(String phoneNumber, double latitude, double longitude) throws Exception {
        // Every form value is read when the task runs; latitude and longitude come from submit.
        return repository.saveAddress(addressText.getValue(), phoneNumber, areaText.getValue(), streetText.getValue(), addressLineText.getValue(), postalCodeText.getValue(), localityText.getValue(), latitude, longitude, customFieldsState.getValue());
    }

    public void setPhoneText(Editable text) {
        // The setters use postValue, so their values appear in getValue only after the main thread
        // runs the post.
        phoneText.postValue(text.toString());
    }

    public void setPostalCodeText(Editable text) {
        postalCodeText.postValue(text.toString());
    }

    public void selectPlace(Place place) {
        if (place == null) {
            return;
        }
        // Fills the address line, geocodes on the calling thread, then stores the place so submit
        // uses its coordinates; each toGooglePlace call builds a new object.
        addressLineText.setValue(place.getAddress());
        reverseGeocode(toGooglePlace(place));
        repository.setSelectedPlace(toGooglePlace(place));
    }

    /**
     * Checks run in field order and stop at the first empty field, so one call raises at most one
     * error flag. Each call first clears all error flags.
     */
    public void submit() {
        // The resets and the error below both use postValue; when both are posted before the main
        // thread runs, observers get only the last value, true in that case.
        addressErrorState.postValue(false);
        phoneErrorState.postValue(false);
        streetErrorState.postValue(false);
        addressLineErrorState.postValue(false);
        if (addressText.getValue() == null || addressText.getValue().isEmpty()) {
            addressErrorState.postValue(true);
            return;
        }

        if (phoneText.getValue() == null || phoneText.getValue().isEmpty()) {
            phoneErrorState.postValue(true);
            return;
        }

        // Street and address line are required only when the fashion theme is off.
        if (!isFashionTheme() && (streetText.getValue() == null || streetText.getValue().isEmpty())) {
            streetErrorState.postValue(true);
            return;
        }
        if (!isFashionTheme() && (addressLineText.getValue() == null || addressLineText.getValue().isEmpty())) {
            addressLineErrorState.postValue(true);
            return;
        }
        submitResult.postValue(Response.loading());
        // Example: countryCode "44" and phone "7700" give "+447700".
        final String phoneNumber = "+" + countryCode + phoneText.getValue();
        GooglePlace values = repository.getSelectedPlace();
        // One-element arrays hold the coordinates for the lambda; with no stored place both are
        // 0.0.
        final double[] latitute = new double[]{values == null ? 0.0 : values.getLatitude()};
        final double[] logitude = new double[]{values == null ? 0.0 : values.getLongitude()};
        new ApiTask<JSONObject>(() -> requestAddressDetails(phoneNumber, latitute[0], logitude[0])) {
            @Override
            public void onSuccess(JSONObject result) {
                submitResult.postValue(Response.success(result));
            }

            @Override
            public void onError(Throwable throwable) {
                submitResult.postValue(Response.error(throwable));
            }
        }.execute();
    }

    public void setAddressText(Editable text) {
        addressText.postValue(text.toString());
    }

    public void setStreetText(Editable text) {
        streetText.postValue(text.toString());
    }

    public void setLocalityText(Editable text) {
        localityText.postValue(text.toString());
    }

    public void setAreaText(Editable text) {
        areaText.postValue(text.toString());
    }

    public Map<String, OrganizationData.CustomerFields> getCustomFieldsMap() {
        return config.getCustomFeildsMap();
    }

    public Geocoder createGeocoder() {
        // Creates a new Geocoder bound to the application context on every call.
        return new Geocoder(application);
    }

    public String getSelectedOrganization() {
        return repository.getSelectedOrganization();
    }

    public GooglePlace toGooglePlace(Place place) {
        // Wraps the place in a new GooglePlace each time.
        return new GooglePlace(place);
    }

    public String getFullPhoneNumber() {
        // Same format as the number that submit sends.
        return "+" + countryCode + phoneText.getValue();
    }

    /**
     * Geocodes the place, then asks for the store address at that spot. On success the place is
     * applied to the form. On error the address line, postal code and locality are cleared. A
     * failure before the request is printed and posted to storeAddressResult as an error. Such
     * failures include a null GooglePlace or no geocoder result, since get(0) on an empty list
     * throws.
     */
    public void resolveStoreAddress(final Place place) {
        try {
            final Geocoder geocoder = createGeocoder();
            List<Address> addressList = Collections.emptyList();
            GooglePlace googlePlace = toGooglePlace(place);
            if (googlePlace != null) {
                addressList = geocoder.getFromLocation(googlePlace.getLatitude(), googlePlace.getLongitude(), 1);
            }

            // Loading is posted only after geocoding succeeds, so an early failure posts an error
            // with no loading before it.
            final Address address = addressList.get(0);
            storeAddressResult.postValue(Response.loading());
            new ApiTask<StoreAddress>(() -> fetchStoreAddress(address)) {
                @Override
                public void onSuccess(StoreAddress result) {
                    // selectPlace geocodes again, on whichever thread delivers onSuccess.
                    selectPlace(place);
                    storeAddressResult.postValue(Response.success(result));
                }

                @Override
                public void onError(Throwable throwable) {
                    // These setValue calls need the main thread.
                    addressLineText.setValue("");
                    postalCodeText.setValue("");
                    localityText.setValue("");
                    storeAddressResult.postValue(Response.error(throwable));
                }
            }.execute();
        } catch (Exception e) {
            e.printStackTrace();
            storeAddressResult.postValue(Response.error(e));
        }
    }

    public boolean isFashionTheme() {
        // submit reads this to decide whether street and address line are required.
        return config.isFashionTheme();
    }

    public boolean isThemeV2() {
        return config.isThemeV2();
    }

    public void setAddressLineText(Editable text) {
        // Uses postValue, like the other Editable setters.
        addressLineText.postValue(text.toString());
    }
}

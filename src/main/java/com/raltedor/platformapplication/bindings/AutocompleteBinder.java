package com.raltedor.platformapplication.bindings;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.widget.AdapterView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.raltedor.platformapplication.address.view.PlaceAutocompleteAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Places search for the address screens: the shared places client, turning a picked suggestion
 * into a place or a text, and the place where the device is.
 */
public final class AutocompleteBinder {
    private static final List<Place.Field> PLACE_FIELDS =
            Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS, Place.Field.LAT_LNG);
    private static final int LOCATION_PERMISSION_REQUEST = 300;

    /**
     * The client the autocomplete adapter searches with; set by initPlacesClient.
     */
    public static PlacesClient placesClient;

    private AutocompleteBinder() {
    }

    /**
     * Creates the shared client with the organisation's API key.
     */
    public static void initPlacesClient(Activity activity, String apiKey) {
        Places.initialize(activity.getApplicationContext(), apiKey);
        placesClient = Places.createClient(activity);
    }

    /**
     * Same as initPlacesClient: the sign-up page passes the organisation's API key.
     */
    public static void applyOrganizationTheme(Activity activity, String apiKey) {
        initPlacesClient(activity, apiKey);
    }

    /**
     * On a click, fetches the place of the picked suggestion and hands it over.
     */
    public static AdapterView.OnItemClickListener createItemClickListener(PlaceAutocompleteAdapter adapter, Consumer<Place> onPlace) {
        return (parent, view, position, id) -> {
            PlaceAutocompleteAdapter.Suggestion suggestion = adapter.getItem(position);
            placesClient.fetchPlace(FetchPlaceRequest.newInstance(suggestion.placeId.toString(), PLACE_FIELDS))
                    .addOnSuccessListener(response -> onPlace.accept(response.getPlace()));
        };
    }

    /**
     * On a click, hands over the text of the picked suggestion.
     */
    public static AdapterView.OnItemClickListener bindAutocomplete(PlaceAutocompleteAdapter adapter, Consumer<Editable> onText) {
        return (parent, view, position, id) -> onText.accept(new SpannableStringBuilder(adapter.getItem(position).text));
    }

    /**
     * Finds where the device is and hands over that place, with the address the geocoder gives
     * for it. Fails with "Gps is off" when location is switched off; without the location
     * permission it asks for it and fails.
     */
    public static void fetchCurrentPlace(Context context, Activity activity, Consumer<Place> onPlace, Consumer<Exception> onError) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            onError.accept(new Exception("Gps is off"));
            return;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST);
            onError.accept(new Exception("Location permission denied"));
            return;
        }
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location == null) {
            onError.accept(new Exception("Location not available"));
            return;
        }
        Location found = location;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                List<Address> addresses = new Geocoder(context).getFromLocation(found.getLatitude(), found.getLongitude(), 1);
                String line = addresses == null || addresses.isEmpty() ? null : addresses.get(0).getAddressLine(0);
                Place place = Place.builder()
                        .setName(line)
                        .setAddress(line)
                        .setLatLng(new LatLng(found.getLatitude(), found.getLongitude()))
                        .build();
                main.post(() -> onPlace.accept(place));
            } catch (Exception e) {
                main.post(() -> onError.accept(e));
            }
        }).start();
    }

    /**
     * Opens the location settings so the user can switch location on.
     */
    public static void enableGps(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}

// Stands in for com.google.android.libraries.places.api.Places (Google Places service, not served).
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Entry point of the places search. Its client answers from the few places of Springfield it
 * holds, at once, through completed tasks.
 */
public final class Places {
    /**
     * The SDK searches a live service, but this stub answers only from these five fixed places.
     */
    private static final List<Place> PLACES = Arrays.asList(
            place("place-1", "Central Store", "1 Market Street, Springfield 560001", 12.9716, 77.5946),
            place("place-2", "Lakeside Park", "14 Lake Road, Springfield 560002", 12.9762, 77.6033),
            place("place-3", "Station Square", "2 Rail Avenue, Springfield 560003", 12.9675, 77.5871),
            place("place-4", "Hillview Apartments", "40 Ridge Lane, Springfield 560004", 12.9810, 77.5790),
            place("place-5", "Riverside Mall", "7 River Walk, Springfield 560005", 12.9602, 77.6105));

    private static String apiKey;

    private Places() {
    }

    /** Sets the API key the clients use; must be called before createClient. */
    public static synchronized void initialize(Context context, String key) {
        apiKey = key;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }

    /** A client of the places search; throws when initialize has not been called. */
    public static synchronized PlacesClient createClient(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first.");
        }
        return new Client();
    }

    private static Place place(String id, String name, String address, double latitude, double longitude) {
        return Place.builder().setId(id).setName(name).setAddress(address)
                .setLatLng(new LatLng(latitude, longitude)).build();
    }

    private static final class Client implements PlacesClient {

        @Override
        public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
                FindAutocompletePredictionsRequest request) {
            String query = request.getQuery() == null ? "" : request.getQuery().trim().toLowerCase(Locale.ROOT);
            List<AutocompletePrediction> predictions = new ArrayList<>();
            for (Place place : PLACES) {
                String fullText = place.getName() + ", " + place.getAddress();
                int matchStart = fullText.toLowerCase(Locale.ROOT).indexOf(query);
                // Unlike the SDK's ranking, a match here is a case-insensitive substring of "name,
                // address", and a blank query gives nothing; for " Lake " only place-2 matches, at
                // index 0 with length 4.
                if (!query.isEmpty() && matchStart >= 0) {
                    predictions.add(new AutocompletePrediction(place.getId(), fullText, matchStart, query.length()));
                }
            }
            return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(predictions));
        }

        @Override
        public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
            for (Place place : PLACES) {
                if (place.getId().equals(request.getPlaceId())) {
                    return Tasks.forResult(FetchPlaceResponse.newInstance(place));
                }
            }
            // The SDK fails this task with an ApiException, while this stub uses
            // IllegalArgumentException.
            return Tasks.forException(new IllegalArgumentException("NOT_FOUND: " + request.getPlaceId()));
        }
    }
}

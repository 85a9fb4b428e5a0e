// Stands in for com.google.android.libraries.places.api.net.PlacesClient (Google Places service, not served).
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;

/**
 * Answers place searches (created by Places.createClient).
 */
public interface PlacesClient {

    /** The places whose name or address contains the query, ignoring case. */
    Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request);

    /** The place with the requested id; the task fails when there is none. */
    Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request);
}

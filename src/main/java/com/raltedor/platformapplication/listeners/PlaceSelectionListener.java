package com.raltedor.platformapplication.listeners;

import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;

/**
 * Receives the place chosen for the store; IOException tells that the place could not be used.
 */
public interface PlaceSelectionListener {
    void onPlaceSelected(Place place) throws IOException;
}

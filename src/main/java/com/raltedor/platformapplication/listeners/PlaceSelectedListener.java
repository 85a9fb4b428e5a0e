package com.raltedor.platformapplication.listeners;

import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;

/**
 * Receives the place picked on the locality page; IOException tells that the place could not be
 * used.
 */
public interface PlaceSelectedListener {
    void onPlaceSelected(Place place) throws IOException;
}

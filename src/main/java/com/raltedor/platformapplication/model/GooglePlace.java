/*
 * Copies a picked Place's address and coordinates into plain fields once, at construction, so the
 * sign-up form can keep them in a Serializable object.
 */
package com.raltedor.platformapplication.model;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import java.io.Serializable;

/**
 * The parts of a picked place that the sign-up form keeps: its address and its coordinates.
 */
public class GooglePlace implements Serializable {
    private final String address;
    private final double latitude;
    private final double longitude;

    public GooglePlace(Place place) {
        this.address = place.getAddress();
        LatLng latLng = place.getLatLng();
        // A place without coordinates gets 0.0 for both latitude and longitude, so a stored 0.0
        // pair cannot be told apart from a real point there.
        this.latitude = latLng != null ? latLng.latitude : 0.0;
        this.longitude = latLng != null ? latLng.longitude : 0.0;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}

/*
 * Turns a map coordinate into a ZSLocation of postal code, first address line and locality. The
 * coordinate is given directly or taken from a Places result and reverse-geocoded with the
 * platform Geocoder in the device's default locale. Both methods ask for up to 10 candidates and
 * return the first that has a postal code. They return null when geocoding throws IOException,
 * finds nothing, or no candidate has a postal code.
 */
package com.raltedor.platformapplication.repository.db.room.repository;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.raltedor.platformapplication.model.ZSLocation;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class LocationHelper {
    public static ZSLocation fromLatLng(Context context, LatLng latLng) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        List<Address> addresses;
        try {
            // getFromLocation blocks while it looks up the address, so callers run this off the
            // main thread.
            addresses = geocoder.getFromLocation(
                    latLng.latitude, latLng.longitude, 10);
        } catch (IOException e) {
            return null;
        }
        if (addresses != null && addresses.size() > 0) {
            for (Address addr : addresses) {
                if (addr.getPostalCode() != null) {
                    ZSLocation location = new ZSLocation(addr.getPostalCode(), addr.getAddressLine(0), addr.getLocality());
                    return location;
                }
            }
        }
        return null;
    }

    public static ZSLocation fromPlace(Context context, Place place) {
        LatLng latLng = place.getLatLng();
        // A place that carries no coordinates gives null before any lookup.
        if (latLng == null) return null;
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        List<Address> addresses;
        try {
            // Same lookup and selection as fromLatLng, run on the place's coordinates.
            addresses = geocoder.getFromLocation(
                    latLng.latitude, latLng.longitude, 10);
        } catch (IOException e) {
            return null;
        }
        if (addresses != null && addresses.size() > 0) {
            for (Address addr : addresses) {
                if (addr.getPostalCode() != null) {
                    ZSLocation location = new ZSLocation(addr.getPostalCode(), addr.getAddressLine(0), addr.getLocality());
                    return location;
                }
            }
        }
        return null;
    }
}

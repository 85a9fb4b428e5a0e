package com.raltedor.platformapplication.address.view;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.List;
import java.util.Locale;

/**
 * The device's geocoding service: answers every location with the address a test gives it
 * (Robolectric's own geocoder answers only an instance the test made, not the app's).
 */
@Implements(Geocoder.class)
public class DeviceGeocoder {
    private static List<Address> answer = List.of();

    /** From now on every location is in this locality, with this postal code and address line. */
    public static void answers(String locality, String postalCode, String line) {
        Address address = new Address(Locale.ENGLISH);
        address.setLocality(locality);
        address.setPostalCode(postalCode);
        address.setAddressLine(0, line);
        answer = List.of(address);
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return answer;
    }

    @Resetter
    public static void reset() {
        answer = List.of();
    }
}

/*
 * Holds a geocoded postal code, address line and city as values fixed in the constructor; the
 * getters hand them back unchanged.
 */
package com.raltedor.platformapplication.model;

/**
 * A geocoded place: postal code, address line and city.
 */
public class ZSLocation {
    private final String pinCode;
    private final String address;
    private final String cityName;

    /**
     * No argument is checked, so a null part stays null.
     */
    public ZSLocation(String pinCode, String address, String cityName) {
        this.pinCode = pinCode;
        this.address = address;
        this.cityName = cityName;
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getAddress() {
        return address;
    }

    public String getCityName() {
        return cityName;
    }
}

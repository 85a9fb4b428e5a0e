/*
 * Callback through which a country code string is passed to its implementer.
 */
package com.raltedor.platformapplication.epoxy;

public interface CountryCodeListener {
    void getCountryCode(String countryCode);
}

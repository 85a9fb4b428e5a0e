// Stands in for com.google.android.libraries.places.api.model.TypeFilter (Google Places service, not served).
package com.google.android.libraries.places.api.model;

/**
 * The kind of places an autocomplete search looks for.
 */
public enum TypeFilter {
    /** Places with a precise address. */
    ADDRESS
}

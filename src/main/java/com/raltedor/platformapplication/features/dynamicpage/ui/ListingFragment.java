package com.raltedor.platformapplication.features.dynamicpage.ui;

/**
 * A product listing shown over a dynamic page that reloads its products, e.g. after the store
 * has changed.
 */
public interface ListingFragment {
    void refresh();
}

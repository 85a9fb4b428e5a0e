package com.raltedor.platformapplication.address.viewmodel;

import androidx.lifecycle.ViewModel;

import com.raltedor.platformapplication.base.configurations.Config;

/**
 * Backs the locality search: the key the places search is made with.
 */
public class AddressCacheProvider extends ViewModel {
    private final Config config;

    public AddressCacheProvider(Config config) {
        this.config = config;
    }

    /**
     * The organisation's Google APIs key, or null when the organisation has none.
     */
    public String getPlacesApiKey() {
        return config.getLocalStorage().getGoogleApisKey();
    }
}

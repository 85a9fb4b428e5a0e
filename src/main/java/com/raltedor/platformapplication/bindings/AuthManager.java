package com.raltedor.platformapplication.bindings;

import androidx.lifecycle.MediatorLiveData;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.loadstate.LoadState;
import com.raltedor.platformapplication.repository.db.room.repository.CategoryRepository;

/**
 * Loads what the app needs before its pages can open: the organisation's data, which sets up the
 * configuration (currency, theme, sign-in providers, payment methods ...). Each load drives its
 * state through LOADING to LOADED, or to ERROR when the data cannot be had.
 */
public class AuthManager {
    /**
     * State of the load started at app start (logout).
     */
    public final MediatorLiveData<LoadState> networkState = new MediatorLiveData<>();
    /**
     * State of the load started from the sign-in page (refresh).
     */
    public final MediatorLiveData<LoadState> authState = new MediatorLiveData<>();

    private final CategoryRepository categoryRepository;
    private final Config config;

    public AuthManager(CategoryRepository categoryRepository, Config config) {
        this.categoryRepository = categoryRepository;
        this.config = config;
    }

    /**
     * Loads the organisation's data again at app start; reported through networkState. Must be
     * called on the main thread.
     */
    public void logout() {
        load(networkState);
    }

    /**
     * Loads the organisation's data again for the sign-in page; reported through authState. Must
     * be called on the main thread.
     */
    public void refresh() {
        load(authState);
    }

    private void load(MediatorLiveData<LoadState> state) {
        state.setValue(LoadState.LOADING);
        categoryRepository.observeOrganization().subscribe(
                response -> {
                    config.initConfigurations(response.data);
                    state.postValue(LoadState.LOADED);
                },
                error -> state.postValue(LoadState.ERROR));
    }
}

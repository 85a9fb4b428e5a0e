package com.raltedor.platformapplication.ui.address.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.address.view.AddAddressFragment;

public abstract class AddAddressViewModelModule {

    /**
     * Pairs this fragment with the shared AppViewModelFactory. Each call builds a new ViewModelProvider.
     */
    static ViewModelProvider provideFactory(AddAddressFragment fragment, AppViewModelFactory factory) {
        return new ViewModelProvider(fragment, factory);
    }
}

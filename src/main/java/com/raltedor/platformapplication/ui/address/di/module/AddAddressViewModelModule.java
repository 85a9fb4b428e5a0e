package com.raltedor.platformapplication.ui.address.di.module;

import androidx.lifecycle.d0;

import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.address.view.AddAddressFragment;

public abstract class AddAddressViewModelModule {

    /**
     * Pairs this fragment with the shared AppViewModelFactory. Each call builds a new d0.
     */
    static d0 provideFactory(AddAddressFragment fragment, AppViewModelFactory factory) {
        return new d0(fragment, factory);
    }
}

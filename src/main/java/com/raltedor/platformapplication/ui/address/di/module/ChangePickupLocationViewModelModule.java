package com.raltedor.platformapplication.ui.address.di.module;

import androidx.lifecycle.d0;

import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.address.view.ChangePickupLocationFragment;

/**
 * Every call pairs the given fragment with the shared AppViewModelFactory in a new d0.
 */
public abstract class ChangePickupLocationViewModelModule {
    static d0 provideFactory(ChangePickupLocationFragment fragment, AppViewModelFactory factory) {
        return new d0(fragment, factory);
    }
}

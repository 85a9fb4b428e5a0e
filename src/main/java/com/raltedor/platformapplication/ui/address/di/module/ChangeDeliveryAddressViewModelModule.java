package com.raltedor.platformapplication.ui.address.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.address.view.ChangeDeliveryAddressFragment;

/**
 * Every call pairs the given fragment with the shared AppViewModelFactory in a new ViewModelProvider.
 */
public abstract class ChangeDeliveryAddressViewModelModule {
    static ViewModelProvider provideFactory(ChangeDeliveryAddressFragment fragment, AppViewModelFactory factory) {
        return new ViewModelProvider(fragment, factory);
    }
}

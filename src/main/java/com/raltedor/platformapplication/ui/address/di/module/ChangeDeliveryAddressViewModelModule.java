package com.raltedor.platformapplication.ui.address.di.module;

import androidx.lifecycle.d0;

import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.address.view.ChangeDeliveryAddressFragment;

/**
 * Every call pairs the given fragment with the shared AppViewModelFactory in a new d0.
 */
public abstract class ChangeDeliveryAddressViewModelModule {
    static d0 provideFactory(ChangeDeliveryAddressFragment fragment, AppViewModelFactory factory) {
        return new d0(fragment, factory);
    }
}

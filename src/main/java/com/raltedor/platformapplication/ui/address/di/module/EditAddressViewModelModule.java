package com.raltedor.platformapplication.ui.address.di.module;

import androidx.lifecycle.d0;

import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.address.view.EditAddressFragment;

/**
 * Every call pairs the given fragment with the shared AppViewModelFactory in a new d0.
 */
public abstract class EditAddressViewModelModule {

    static d0 provideFactory(EditAddressFragment fragment, AppViewModelFactory factory) {
        return new d0(fragment, factory);
    }
}

package com.raltedor.platformapplication.ui.address.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.address.view.EditAddressFragment;

/**
 * Every call pairs the given fragment with the shared AppViewModelFactory in a new ViewModelProvider.
 */
public abstract class EditAddressViewModelModule {

    static ViewModelProvider provideFactory(EditAddressFragment fragment, AppViewModelFactory factory) {
        return new ViewModelProvider(fragment, factory);
    }
}

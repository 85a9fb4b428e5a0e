package com.raltedor.platformapplication.ui.address.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.address.view.AddAddressFragment;

import e.c.c_2;
import dagger.internal.Preconditions;

/**
 * create passes the module's new ViewModelProvider through Preconditions.checkNotNull before returning it. The class keeps no state of
 * its own.
 */
public final class AddAddressViewModelFactory implements c_2<ViewModelProvider> {
    public static ViewModelProvider create(AddAddressFragment fragment, AppViewModelFactory factory) {
        return Preconditions.checkNotNull(AddAddressViewModelModule.provideFactory(fragment, factory));
    }
}

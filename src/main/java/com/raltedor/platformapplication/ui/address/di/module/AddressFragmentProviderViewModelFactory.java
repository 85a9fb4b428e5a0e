package com.raltedor.platformapplication.ui.address.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.address.view.AddressFragmentProvider;

import e.c.c_2;
import dagger.internal.Preconditions;

/**
 * create passes the module's new ViewModelProvider through Preconditions.checkNotNull before returning it. The class holds no fields
 * or instance state.
 */
public final class AddressFragmentProviderViewModelFactory implements c_2<ViewModelProvider> {
    public static ViewModelProvider create(AddressFragmentProvider fragment, AppViewModelFactory factory) {
        return Preconditions.checkNotNull(AddressFragmentProviderViewModelModule.provideFactory(fragment, factory));
    }
}

package com.raltedor.platformapplication.ui.address.di.module;

import androidx.lifecycle.d0;

import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.address.view.AddressFragmentProvider;

import e.c.c_2;
import e.c.f_2;

/**
 * create passes the module's new d0 through f_2.e before returning it. The class holds no fields
 * or instance state.
 */
public final class AddressFragmentProviderViewModelFactory implements c_2<d0> {
    public static d0 create(AddressFragmentProvider fragment, AppViewModelFactory factory) {
        return f_2.e(AddressFragmentProviderViewModelModule.provideFactory(fragment, factory));
    }
}

package com.raltedor.platformapplication.ui.address.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.address.view.EditAddressFragment;

import e.c.c_2;
import dagger.internal.Preconditions;

/**
 * create passes the module's new ViewModelProvider through Preconditions.checkNotNull before returning it. The class keeps no state of
 * its own.
 */
public final class EditAddressViewModelFactory implements c_2<ViewModelProvider> {
    public static ViewModelProvider create(EditAddressFragment fragment, AppViewModelFactory factory) {
        return Preconditions.checkNotNull(EditAddressViewModelModule.provideFactory(fragment, factory));
    }
}

package com.raltedor.platformapplication.ui.address.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.address.view.ChangePickupLocationFragment;

import e.c.c_2;
import dagger.internal.Preconditions;

/**
 * create passes the module's new ViewModelProvider through Preconditions.checkNotNull before returning it. The class holds no fields
 * or instance state.
 */
public final class ChangePickupLocationViewModelFactory implements c_2<ViewModelProvider> {
    public static ViewModelProvider create(ChangePickupLocationFragment fragment, AppViewModelFactory factory) {
        return Preconditions.checkNotNull(ChangePickupLocationViewModelModule.provideFactory(fragment, factory));
    }
}

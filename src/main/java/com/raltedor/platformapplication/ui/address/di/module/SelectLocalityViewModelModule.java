package com.raltedor.platformapplication.ui.address.di.module;

import androidx.lifecycle.d0;

import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.address.view.SelectLocalityFragment;

/**
 * Every call pairs the given fragment with the shared AppViewModelFactory in a new d0.
 */
public abstract class SelectLocalityViewModelModule {
    static d0 provideFactory(SelectLocalityFragment fragment, AppViewModelFactory factory) {
        return new d0(fragment, factory);
    }
}

package com.raltedor.platformapplication.ui.address.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.address.view.SelectLocalityFragment;

/**
 * Every call pairs the given fragment with the shared AppViewModelFactory in a new ViewModelProvider.
 */
public abstract class SelectLocalityViewModelModule {
    static ViewModelProvider provideFactory(SelectLocalityFragment fragment, AppViewModelFactory factory) {
        return new ViewModelProvider(fragment, factory);
    }
}

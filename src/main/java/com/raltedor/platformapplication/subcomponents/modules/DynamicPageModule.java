package com.raltedor.platformapplication.subcomponents.modules;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.features.dynamicpage.ui.DynamicPageFragment;

public abstract class DynamicPageModule {

    /**
     * Builds a new ViewModelProvider from the fragment and the AppViewModelFactory on each call.
     */
    static ViewModelProvider provideViewModelProvider(DynamicPageFragment fragment, AppViewModelFactory viewModelFactory) {
        return new ViewModelProvider(fragment, viewModelFactory);
    }
}

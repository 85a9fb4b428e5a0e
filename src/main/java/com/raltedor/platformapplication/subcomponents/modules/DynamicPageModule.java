package com.raltedor.platformapplication.subcomponents.modules;

import androidx.lifecycle.d0;

import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.features.dynamicpage.ui.DynamicPageFragment;

public abstract class DynamicPageModule {

    /**
     * Builds a new d0 from the fragment and the AppViewModelFactory on each call.
     */
    static d0 provideViewModelProvider(DynamicPageFragment fragment, AppViewModelFactory viewModelFactory) {
        return new d0(fragment, viewModelFactory);
    }
}

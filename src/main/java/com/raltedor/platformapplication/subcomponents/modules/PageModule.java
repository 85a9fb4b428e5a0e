package com.raltedor.platformapplication.subcomponents.modules;

import androidx.lifecycle.d0;

import com.raltedor.platformapplication.features.pages.ui.ThankYouFragment;
import com.raltedor.platformapplication.di.AppViewModelFactory;

public abstract class PageModule {

    /**
     * Builds a new d0 from the ThankYouFragment and the AppViewModelFactory on each call.
     */
    static d0 providePageViewModel(ThankYouFragment fragment, AppViewModelFactory viewModelFactory) {
        return new d0(fragment, viewModelFactory);
    }
}

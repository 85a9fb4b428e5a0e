package com.raltedor.platformapplication.subcomponents.modules;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.features.pages.ui.ThankYouFragment;
import com.raltedor.platformapplication.di.AppViewModelFactory;

public abstract class PageModule {

    /**
     * Builds a new ViewModelProvider from the ThankYouFragment and the AppViewModelFactory on each call.
     */
    static ViewModelProvider providePageViewModel(ThankYouFragment fragment, AppViewModelFactory viewModelFactory) {
        return new ViewModelProvider(fragment, viewModelFactory);
    }
}

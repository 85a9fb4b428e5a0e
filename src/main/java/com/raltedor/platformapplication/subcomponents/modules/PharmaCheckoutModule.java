package com.raltedor.platformapplication.subcomponents.modules;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.pharma.checkout.PharmaCheckoutFragment;

public abstract class PharmaCheckoutModule {

    /**
     * Builds a new ViewModelProvider from the fragment and the AppViewModelFactory on each call.
     */
    static ViewModelProvider provideViewModelProvider(PharmaCheckoutFragment fragment, AppViewModelFactory viewModelFactory) {
        return new ViewModelProvider(fragment, viewModelFactory);
    }
}

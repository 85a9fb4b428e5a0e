package com.raltedor.platformapplication.checkout.modules;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.presentation.checkout.ui.CheckoutPage;
import com.raltedor.platformapplication.di.AppViewModelFactory;

public abstract class CheckoutModule {

    /**
     * Builds a new ViewModelProvider from the CheckoutPage and the AppViewModelFactory on each call.
     */
    static ViewModelProvider provideCheckoutViewModel(CheckoutPage fragment, AppViewModelFactory viewModelFactory) {
        return new ViewModelProvider(fragment, viewModelFactory);
    }
}

package com.raltedor.platformapplication.checkout.modules;

import androidx.lifecycle.d0;

import com.raltedor.platformapplication.presentation.checkout.ui.CheckoutPage;
import com.raltedor.platformapplication.di.AppViewModelFactory;

public abstract class CheckoutModule {

    /**
     * Builds a new d0 from the CheckoutPage and the AppViewModelFactory on each call.
     */
    static d0 provideCheckoutViewModel(CheckoutPage fragment, AppViewModelFactory viewModelFactory) {
        return new d0(fragment, viewModelFactory);
    }
}

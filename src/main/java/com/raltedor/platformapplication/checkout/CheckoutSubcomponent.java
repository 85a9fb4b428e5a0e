/*
 * Dagger Android injector for CheckoutPage; its nested Builder is the factory Dagger uses to
 * create it.
 */
package com.raltedor.platformapplication.checkout;

import com.raltedor.platformapplication.presentation.checkout.ui.CheckoutPage;

import dagger.android.AndroidInjector;

public interface CheckoutSubcomponent extends AndroidInjector<CheckoutPage> {

    interface Builder extends AndroidInjector.Factory<CheckoutPage> {
    }
}

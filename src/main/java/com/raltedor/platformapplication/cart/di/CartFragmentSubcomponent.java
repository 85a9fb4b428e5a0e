/*
 * Declares the injector for CartFragment, with a nested Builder that serves as its factory.
 */
package com.raltedor.platformapplication.cart.di;

import com.raltedor.platformapplication.cart.ui.CartFragment;

import dagger.android.AndroidInjector;

public interface CartFragmentSubcomponent extends AndroidInjector<CartFragment> {

    interface Builder extends AndroidInjector.Factory<CartFragment> {}
}

/*
 * Supplies CartFragment's ViewModelProvider. The provider is scoped to that fragment and creates
 * its view models through the app-wide AppViewModelFactory.
 */
package com.raltedor.platformapplication.cart.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.cart.ui.CartFragment;
import com.raltedor.platformapplication.di.AppViewModelFactory;

public abstract class CartFragmentModule {

    static ViewModelProvider provideCartViewModel(CartFragment target, AppViewModelFactory viewModelFactory) {
        return new ViewModelProvider(target, viewModelFactory);
    }
}

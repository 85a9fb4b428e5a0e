/*
 * Static provider that builds the checkout page's ViewModelProvider from CheckoutModule, failing
 * fast with a NullPointerException if the module returns null.
 */
package com.raltedor.platformapplication.checkout.modules;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.presentation.checkout.ui.CheckoutPage;
import com.raltedor.platformapplication.di.AppViewModelFactory;

import e.c.c_2;
import dagger.internal.Preconditions;

public final class CheckoutViewModelFactory implements c_2<ViewModelProvider> {
  /**
   * Each call yields a fresh ViewModelProvider, since the module constructs one every time.
   */
  public static ViewModelProvider provideCheckoutViewModel(CheckoutPage fragment,
      AppViewModelFactory viewModelFactory) {
    // Delegates to CheckoutModule and returns its result through Preconditions.checkNotNull unchanged in arguments.
    return Preconditions.checkNotNull(CheckoutModule.provideCheckoutViewModel(fragment, viewModelFactory));
  }
}

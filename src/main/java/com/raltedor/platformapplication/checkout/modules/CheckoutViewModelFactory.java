package com.raltedor.platformapplication.checkout.modules;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.presentation.checkout.ui.CheckoutPage;
import com.raltedor.platformapplication.di.AppViewModelFactory;

import e.c.c_2;
import e.c.f_2;

public final class CheckoutViewModelFactory implements c_2<ViewModelProvider> {
  public static ViewModelProvider provideCheckoutViewModel(CheckoutPage fragment,
      AppViewModelFactory viewModelFactory) {
    // Delegates to CheckoutModule and returns its result through f_2.e unchanged in arguments.
    return f_2.e(CheckoutModule.provideCheckoutViewModel(fragment, viewModelFactory));
  }
}

/*
 * Exposes the module's provider method as a static call and wraps its result in
 * Preconditions.checkNotNull. A null ViewModelProvider therefore fails at injection with a
 * NullPointerException rather than later inside CartFragment.
 */
package com.raltedor.platformapplication.cart.di.module;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.cart.ui.CartFragment;
import com.raltedor.platformapplication.di.AppViewModelFactory;

import e.c.c_2;
import dagger.internal.Preconditions;

public final class CartFragmentModule_ProvideCartViewModelFactory implements c_2<ViewModelProvider> {
  public static ViewModelProvider proxyProvideCartViewModel(CartFragment target, AppViewModelFactory viewModelFactory) {
    return Preconditions.checkNotNull(CartFragmentModule.provideCartViewModel(target, viewModelFactory));
  }
}

/*
 * Supplies a ViewModelProvider for CategoryFragment through one static call, which passes the
 * fragment and AppViewModelFactory on to CategoryModule. Nothing is kept between calls.
 */
package com.raltedor.platformapplication.subcomponents.modules;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.category.CategoryFragment;

import e.c.c_2;
import dagger.internal.Preconditions;

public final class CategoryViewModelFactory implements c_2<ViewModelProvider> {
  /**
   * Delegates to CategoryModule and returns its result through Preconditions.checkNotNull.
   */
  public static ViewModelProvider provideViewModelProvider(CategoryFragment fragment, AppViewModelFactory viewModelFactory) {
    // checkNotNull throws NullPointerException on a null result, but the module builds the
    // provider with new, so a value always comes back.
    return Preconditions.checkNotNull(CategoryModule.provideViewModelProvider(fragment, viewModelFactory));
  }
}

/*
 * Supplies a ViewModelProvider scoped to SinglePageActivity, not to a fragment, by passing the
 * activity and AppViewModelFactory on to SinglePageModule. Nothing is kept between calls.
 */
package com.raltedor.platformapplication.subcomponents.modules;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.di.AppViewModelFactory;
import com.raltedor.platformapplication.features.dynamicpage.ui.SinglePageActivity;

import e.c.c_2;
import dagger.internal.Preconditions;

public final class SinglePageViewModelFactory implements c_2<ViewModelProvider> {
  /**
   * Delegates to SinglePageModule and returns its result through Preconditions.checkNotNull.
   */
  public static ViewModelProvider provideViewModelProvider(SinglePageActivity activity, AppViewModelFactory viewModelFactory) {
    // checkNotNull throws NullPointerException on a null result, but the module builds the
    // provider with new, so a value always comes back.
    return Preconditions.checkNotNull(SinglePageModule.provideViewModelProvider(activity, viewModelFactory));
  }
}

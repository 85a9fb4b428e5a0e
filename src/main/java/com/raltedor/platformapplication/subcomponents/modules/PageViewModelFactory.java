/*
 * Static provider for the ThankYouFragment's ViewModelProvider, built by PageModule and checked so
 * that a null result fails immediately with NullPointerException.
 */
package com.raltedor.platformapplication.subcomponents.modules;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.features.pages.ui.ThankYouFragment;
import com.raltedor.platformapplication.di.AppViewModelFactory;

import e.c.c_2;
import dagger.internal.Preconditions;

public final class PageViewModelFactory implements c_2<ViewModelProvider> {
  /**
   * Delegates to PageModule and returns its result through Preconditions.checkNotNull unchanged in arguments.
   */
  public static ViewModelProvider providePageViewModel(ThankYouFragment fragment,
      AppViewModelFactory viewModelFactory) {
    // No caching: every call constructs a new ViewModelProvider for the fragment.
    return Preconditions.checkNotNull(PageModule.providePageViewModel(fragment, viewModelFactory));
  }
}

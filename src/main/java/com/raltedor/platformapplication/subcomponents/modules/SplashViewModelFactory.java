/*
 * Static provider for the splash page's ViewModelProvider; it calls SplashModule and turns a null
 * result into an immediate NullPointerException.
 */
package com.raltedor.platformapplication.subcomponents.modules;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.features.pages.ui.SplashPage;
import com.raltedor.platformapplication.di.AppViewModelFactory;

import e.c.c_2;
import dagger.internal.Preconditions;

public final class SplashViewModelFactory implements c_2<ViewModelProvider> {
  /**
   * Delegates to SplashModule and returns its result through Preconditions.checkNotNull unchanged in arguments.
   */
  public static ViewModelProvider provideSplashViewModel(SplashPage activity, AppViewModelFactory viewModelFactory) {
    // A new ViewModelProvider comes back on each call, as the module builds one every time.
    return Preconditions.checkNotNull(SplashModule.provideSplashViewModel(activity, viewModelFactory));
  }
}

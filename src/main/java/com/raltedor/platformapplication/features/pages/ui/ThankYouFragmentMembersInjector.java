/*
 * Provides static setters that assign injected collaborators to the package-visible fields of
 * ThankYouFragment.
 */
package com.raltedor.platformapplication.features.pages.ui;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.view.AppView;

import e.a;

public final class ThankYouFragmentMembersInjector implements a<ThankYouFragment> {
  public static void injectNavigator(ThankYouFragment instance, AppView navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(ThankYouFragment instance,
      ViewModelProvider viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

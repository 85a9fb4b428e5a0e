package com.raltedor.platformapplication.features.pages.ui;

import androidx.lifecycle.d0;

import com.raltedor.platformapplication.view.AppView;

import e.a;

/**
 * Sets injected fields. viewModelFactory must be set before onActivityCreated, and navigator
 * before the map is touched.
 */
public final class ThankYouFragmentMembersInjector implements a<ThankYouFragment> {
  public static void injectNavigator(ThankYouFragment instance, AppView navigator) {
    instance.navigator = navigator;
  }

  public static void injectViewModelFactory(ThankYouFragment instance,
      d0 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

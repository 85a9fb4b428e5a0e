package com.raltedor.platformapplication.address.view;

import androidx.lifecycle.d0;

import e.a;

/**
 * Sets viewModelProvider, which onActivityCreated needs before it fetches the view model.
 */
public final class ChangePickupLocationMembersInjector implements a<ChangePickupLocationFragment> {
  public static void injectViewModelProvider(ChangePickupLocationFragment instance,
      d0 viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}

/*
 * Static setter that assigns the package-private viewModelProvider field of a
 * ChangePickupLocationFragment.
 */
package com.raltedor.platformapplication.address.view;

import androidx.lifecycle.ViewModelProvider;

import e.a;

public final class ChangePickupLocationMembersInjector implements a<ChangePickupLocationFragment> {
  public static void injectViewModelProvider(ChangePickupLocationFragment instance,
      ViewModelProvider viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}

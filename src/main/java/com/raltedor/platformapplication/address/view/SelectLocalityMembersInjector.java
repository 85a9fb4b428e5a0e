/*
 * Static setters that assign the dialogs, viewModelProvider and locationProvider fields of a
 * SelectLocalityFragment. onActivityCreated uses the view model provider and locationProvider, and
 * the dialogs are used by the location and error callbacks, so all three must be assigned before
 * the fragment needs them.
 */
package com.raltedor.platformapplication.address.view;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.bindings.ViewUtils;
import com.raltedor.platformapplication.view.AppView;

import e.a;

public final class SelectLocalityMembersInjector implements a<SelectLocalityFragment> {
  public static void injectDialogs(SelectLocalityFragment instance, AppView dialogs) {
    instance.dialogs = dialogs;
  }

  public static void injectViewModelProvider(SelectLocalityFragment instance,
      ViewModelProvider viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectLocationProvider(SelectLocalityFragment instance,
      ViewUtils locationProvider) {
    instance.locationProvider = locationProvider;
  }
}

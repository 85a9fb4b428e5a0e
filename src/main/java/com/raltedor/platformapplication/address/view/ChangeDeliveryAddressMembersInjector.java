/*
 * Static setters that assign the dialogs and viewModelProvider fields of a
 * ChangeDeliveryAddressFragment; those fields must stay package-private for this class to reach
 * them.
 */
package com.raltedor.platformapplication.address.view;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.view.AppView;

import e.a;

public final class ChangeDeliveryAddressMembersInjector implements a<ChangeDeliveryAddressFragment> {
  public static void injectDialogs(ChangeDeliveryAddressFragment instance, AppView dialogs) {
    instance.dialogs = dialogs;
  }

  public static void injectViewModelProvider(ChangeDeliveryAddressFragment instance,
      ViewModelProvider viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}

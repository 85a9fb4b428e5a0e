package com.raltedor.platformapplication.address.view;

import androidx.lifecycle.d0;

import com.raltedor.platformapplication.view.AppView;

import e.a;

/**
 * Sets the package-private dialogs and viewModelProvider fields. Both must be set before
 * onViewCreated runs.
 */
public final class ChangeDeliveryAddressMembersInjector implements a<ChangeDeliveryAddressFragment> {
  public static void injectDialogs(ChangeDeliveryAddressFragment instance, AppView dialogs) {
    instance.dialogs = dialogs;
  }

  public static void injectViewModelProvider(ChangeDeliveryAddressFragment instance,
      d0 viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}

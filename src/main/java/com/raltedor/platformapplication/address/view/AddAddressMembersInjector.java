/*
 * Static setters that assign the dialogs and viewModelProvider fields of an AddAddressFragment;
 * those fields must stay package-private for this class to reach them.
 */
package com.raltedor.platformapplication.address.view;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.view.AppView;

import e.a;

public final class AddAddressMembersInjector implements a<AddAddressFragment> {
  public static void injectDialogs(AddAddressFragment instance, AppView dialogs) {
    instance.dialogs = dialogs;
  }

  public static void injectViewModelProvider(AddAddressFragment instance,
      ViewModelProvider viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}

/*
 * Static setters that assign the dialogs and viewModelProvider fields of an EditAddressFragment;
 * those fields must stay package-private for this class to reach them.
 */
package com.raltedor.platformapplication.address.view;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.view.AppView;

import e.a;

public final class EditAddressMembersInjector implements a<EditAddressFragment> {
  public static void injectDialogs(EditAddressFragment instance, AppView dialogs) {
    instance.dialogs = dialogs;
  }

  public static void injectViewModelProvider(EditAddressFragment instance,
      ViewModelProvider viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}

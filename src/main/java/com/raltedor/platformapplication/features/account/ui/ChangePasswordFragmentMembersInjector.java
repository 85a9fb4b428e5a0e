/*
 * Writes an AppView and a ViewModelProvider straight into a ChangePasswordFragment's fields, one
 * static method each, with no checks on the values passed.
 */
package com.raltedor.platformapplication.features.account.ui;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.view.AppView;

import e.a;

public final class ChangePasswordFragmentMembersInjector implements a<ChangePasswordFragment> {
  public static void injectAppView(ChangePasswordFragment instance, AppView appView) {
    instance.appView = appView;
  }

  public static void injectViewModelProvider(ChangePasswordFragment instance,
      ViewModelProvider viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}

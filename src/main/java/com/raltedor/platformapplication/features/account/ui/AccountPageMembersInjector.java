/*
 * Assigns an AccountPage's AppView, ViewBindings and ViewModelProvider by writing its
 * package-visible fields directly, one static method per dependency.
 */
package com.raltedor.platformapplication.features.account.ui;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.view.AppView;

import e.a;

public final class AccountPageMembersInjector implements a<AccountPage> {
  /**
   * Sharing AccountPage's package is what lets these methods reach its unmodified fields; no null
   * check is made.
   */
  public static void injectAppView(AccountPage instance, AppView appView) {
    instance.appView = appView;
  }

  public static void injectViewUtils(AccountPage instance, ViewBindings viewUtils) {
    instance.viewUtils = viewUtils;
  }

  public static void injectViewModelProvider(AccountPage instance, ViewModelProvider viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}

/*
 * Supplies a SignInPage with its AppView, ViewModelProvider and Config by assigning each field
 * directly from a static method.
 */
package com.raltedor.platformapplication.features.account.ui;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.view.AppView;

import e.a;

public final class SignInPageMembersInjector implements a<SignInPage> {
  public static void injectAppView(SignInPage instance, AppView appView) {
    instance.appView = appView;
  }

  public static void injectViewModelProvider(SignInPage instance, ViewModelProvider viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  /**
   * Config is the extra dependency SignInPage receives beyond the usual two.
   */
  public static void injectConfig(SignInPage instance, Config config) {
    instance.config = config;
  }
}

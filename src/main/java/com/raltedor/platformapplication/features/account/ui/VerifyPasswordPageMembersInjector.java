/*
 * Gives a VerifyPasswordPage its AppView, ViewModelProvider and Config by writing the fields
 * directly.
 */
package com.raltedor.platformapplication.features.account.ui;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.view.AppView;

import e.a;

public final class VerifyPasswordPageMembersInjector implements a<VerifyPasswordPage> {
  public static void injectAppView(VerifyPasswordPage instance, AppView appView) {
    instance.appView = appView;
  }

  public static void injectViewModelProvider(VerifyPasswordPage instance,
      ViewModelProvider viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  /**
   * VerifyPasswordPage reads config only on a SUCCESS result, to choose between the sign-in and
   * change-password pages, so it must be set before then.
   */
  public static void injectConfig(VerifyPasswordPage instance, Config config) {
    instance.config = config;
  }
}

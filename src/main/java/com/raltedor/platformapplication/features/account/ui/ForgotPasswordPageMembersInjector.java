/*
 * Writes an AppView and a ViewModelProvider straight into a ForgotPasswordPage's fields through
 * two static methods, relying on both classes sharing this package.
 */
package com.raltedor.platformapplication.features.account.ui;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.view.AppView;

import e.a;

public final class ForgotPasswordPageMembersInjector implements a<ForgotPasswordPage> {
  public static void injectAppView(ForgotPasswordPage instance, AppView appView) {
    instance.appView = appView;
  }

  public static void injectViewModelProvider(ForgotPasswordPage instance,
      ViewModelProvider viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}

/*
 * Supplies a SignupPage with its AppView, ViewModelProvider and ViewUtils by direct field
 * assignment, one static method per dependency.
 */
package com.raltedor.platformapplication.features.account.ui;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.bindings.ViewUtils;
import com.raltedor.platformapplication.view.AppView;

import e.a;

public final class SignupPageMembersInjector implements a<SignupPage> {
  public static void injectAppView(SignupPage instance, AppView appView) {
    instance.appView = appView;
  }

  public static void injectViewModelProvider(SignupPage instance, ViewModelProvider viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  /**
   * The type here is ViewUtils, not the ViewBindings that AccountPage receives.
   */
  public static void injectViewUtils(SignupPage instance, ViewUtils viewUtils) {
    instance.viewUtils = viewUtils;
  }
}

/*
 * Writes an AppView and a ViewModelProvider into a VisionForgotPasswordPage's fields; both must be
 * set before onActivityCreated, which fetches the view model and later shows dialogs.
 */
package com.raltedor.platformapplication.features.account.ui;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.view.AppView;

import e.a;

public final class VisionForgotPasswordPageMembersInjector implements a<VisionForgotPasswordPage> {
  public static void injectAppView(VisionForgotPasswordPage instance,
      AppView appView) {
    instance.appView = appView;
  }

  public static void injectViewModelProvider(VisionForgotPasswordPage instance,
      ViewModelProvider viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }
}

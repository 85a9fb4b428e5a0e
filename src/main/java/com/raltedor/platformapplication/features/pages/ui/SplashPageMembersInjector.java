/*
 * Provides static setters that write injected collaborators straight into the package-visible
 * fields of SplashPage, which read them from onCreate onward; each setter assigns exactly one
 * field.
 */
package com.raltedor.platformapplication.features.pages.ui;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.view.AppView;

import e.a;

public final class SplashPageMembersInjector implements a<SplashPage> {
  public static void injectAppUpdateManager(SplashPage instance,
      AppUpdateManager appUpdateManager) {
    instance.appUpdateManager = appUpdateManager;
  }

  public static void injectNavigator(SplashPage instance, AppView navigator) {
    instance.navigator = navigator;
  }

  public static void injectConfig(SplashPage instance, Config config) {
    instance.config = config;
  }

  public static void injectViewModelFactory(SplashPage instance,
      ViewModelProvider viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

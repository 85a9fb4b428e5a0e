/*
 * Static setters, one per dependency, that assign straight to the fields of SinglePageActivity.
 * Those fields must therefore be visible within this package.
 */
package com.raltedor.platformapplication.features.dynamicpage.ui;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.bindings.ViewBindings;
import com.raltedor.platformapplication.bindings.ViewUtils;
import com.raltedor.platformapplication.view.AppView;

import e.a;

/**
 * Sets SinglePageActivity's injected fields; all must be set before onCreate, which reads them.
 */
public final class SinglePageActivityMembersInjector implements a<SinglePageActivity> {
  /**
   * Overwrites any provider already held; nothing here checks for null or for repeat calls.
   */
  public static void injectViewModelProvider(SinglePageActivity instance, ViewModelProvider viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectAppUpdateManager(SinglePageActivity instance, AppUpdateManager appUpdateManager) {
    instance.appUpdateManager = appUpdateManager;
  }

  public static void injectUiHelper(SinglePageActivity instance, AppView uiHelper) {
    instance.uiHelper = uiHelper;
  }

  /**
   * The ViewBindings instance goes into the field named helper, and the ViewUtils instance below
   * goes into settings, so the field names differ from the type names.
   */
  public static void injectHelper(SinglePageActivity instance, ViewBindings helper) {
    instance.helper = helper;
  }

  public static void injectSettings(SinglePageActivity instance, ViewUtils settings) {
    instance.settings = settings;
  }

  public static void injectAnalytics(SinglePageActivity instance, FirebaseAnalytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * The order in which the setters run does not matter, since each one touches only its own field.
   */
  public static void injectConfig(SinglePageActivity instance, Config config) {
    instance.config = config;
  }
}

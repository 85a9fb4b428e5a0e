/*
 * Static provider for the splash page's AppUpdateManager, built by SplashModule through Play
 * Core's AppUpdateManagerFactory.
 */
package com.raltedor.platformapplication.subcomponents.modules;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.raltedor.platformapplication.features.pages.ui.SplashPage;

import e.c.c_2;
import dagger.internal.Preconditions;

public final class SplashAppUpdateManagerFactory implements c_2<AppUpdateManager> {
  /**
   * Delegates to SplashModule and returns its result through Preconditions.checkNotNull.
   */
  public static AppUpdateManager provideAppUpdateManager(SplashPage activity) {
    // checkNotNull throws NullPointerException instead of handing a null back to the caller.
    return Preconditions.checkNotNull(SplashModule.provideAppUpdateManager(activity));
  }
}

/*
 * Supplies an AppUpdateManager for SinglePageActivity by passing the activity to SinglePageModule.
 * There AppUpdateManagerFactory.create builds a new manager on each call, and nothing is cached.
 */
package com.raltedor.platformapplication.subcomponents.modules;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.raltedor.platformapplication.features.dynamicpage.ui.SinglePageActivity;

import e.c.c_2;
import dagger.internal.Preconditions;

public final class SinglePageAppUpdateManagerFactory implements c_2<AppUpdateManager> {
  /**
   * Delegates to SinglePageModule and returns its result through Preconditions.checkNotNull.
   */
  public static AppUpdateManager provideAppUpdateManager(SinglePageActivity activity) {
    // A null from the module ends here in a NullPointerException.
    return Preconditions.checkNotNull(SinglePageModule.provideAppUpdateManager(activity));
  }
}

/*
 * Supplies FirebaseAnalytics for SinglePageActivity by passing the activity to SinglePageModule.
 * The module asks FirebaseAnalytics.getInstance for the app's shared instance, so every call gets
 * that same instance.
 */
package com.raltedor.platformapplication.subcomponents.modules;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raltedor.platformapplication.features.dynamicpage.ui.SinglePageActivity;

import e.c.c_2;
import dagger.internal.Preconditions;

public final class SinglePageAnalyticsFactory implements c_2<FirebaseAnalytics> {
  /**
   * Delegates to SinglePageModule and returns its result through Preconditions.checkNotNull.
   */
  public static FirebaseAnalytics provideAnalytics(SinglePageActivity activity) {
    // A null from the module ends here in a NullPointerException.
    return Preconditions.checkNotNull(SinglePageModule.provideAnalytics(activity));
  }
}

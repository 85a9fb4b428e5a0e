/*
 * Sets a CartPageViewModel's package-private analytics field after construction;
 * CartPageViewModelFactory.get calls it.
 */
package com.raltedor.platformapplication.features.cart.viewmodel;

import analytics.sdk.core.events.tracker.AnalyticsTracker;

import e.a;

public final class CartPageViewModelMembersInjector implements a<CartPageViewModel> {
  public static void injectAnalytics(CartPageViewModel instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }
}

/*
 * Sets CheckoutSmeViewModel's analyticsTracker by direct field assignment, so the tracker must be
 * injected before any method of the view model uses it.
 */
package com.raltedor.platformapplication.features.checkout.viewmodel;

import lib.analytics.core.event.tracker.AnalyticsTracker;

import e.a;

public final class CheckoutSmeViewModel_MembersInjector implements a<CheckoutSmeViewModel> {
    /**
     * Writes the package-private analyticsTracker field, which trackPurchase reads.
     */
    public static void injectAnalyticsTracker(CheckoutSmeViewModel instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }
}

/*
 * Writes the given h_2 value into a built DynamicPageViewModel's analyticsTracker field; the
 * factories call it right after construction.
 */
package com.raltedor.platformapplication.features.dynamicpage.viewmodel;

import d.e.a.a.e.h_2;

import e.a;

public final class DynamicPageViewModel_MembersInjector implements a<DynamicPageViewModel> {
    public static void injectNavigator(DynamicPageViewModel instance, h_2 navigator) {
        instance.analyticsTracker = navigator;
    }
}

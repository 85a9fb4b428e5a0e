/*
 * Writes the given h_2 value into navigationHelper, which has no access modifier and so can only
 * be set from this package; SinglePageViewModel_Factory calls this right after construction.
 */
package com.raltedor.platformapplication.features.dynamicpage.viewmodel;

import d.e.a.a.e.h_2;

import e.a;

public final class SinglePageViewModel_MembersInjector implements a<SinglePageViewModel> {
    public static void injectNavigator(SinglePageViewModel instance, h_2 navigator) {
        instance.navigationHelper = navigator;
    }
}

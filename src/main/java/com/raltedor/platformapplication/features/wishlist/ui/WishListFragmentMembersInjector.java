/*
 * Static helpers that inject dependencies by assigning directly to `WishListFragment`'s
 * package-private fields. They work only because both classes share the `ui` package.
 */
package com.raltedor.platformapplication.features.wishlist.ui;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.base.configurations.Config;

import e.a;

public final class WishListFragmentMembersInjector implements a<WishListFragment> {

    /**
     * No null check: whatever provider is passed is stored and later used in `onActivityCreated`.
     */
    public static void injectViewModelFactory(WishListFragment instance, ViewModelProvider viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectConfig(WishListFragment instance, Config config) {
        instance.config = config;
    }

}

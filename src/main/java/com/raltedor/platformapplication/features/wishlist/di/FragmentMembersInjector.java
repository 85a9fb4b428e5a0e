package com.raltedor.platformapplication.features.wishlist.di;

import com.raltedor.platformapplication.features.wishlist.ui.WishListFragment;

import dagger.android.AndroidInjector;

/**
 * Ties AndroidInjector and its nested builder to WishListFragment as their type parameter.
 */
public interface FragmentMembersInjector extends AndroidInjector<WishListFragment> {
    interface Builder extends AndroidInjector.Factory<WishListFragment> {
    }
}

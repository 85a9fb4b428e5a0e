package com.raltedor.platformapplication.features.wishlist.di;

import com.raltedor.platformapplication.features.wishlist.ui.WishListFragment;

import e.b.b_2;

/**
 * Ties b_2 and its nested builder to WishListFragment as their type parameter.
 */
public interface FragmentMembersInjector extends b_2<WishListFragment> {
    interface Builder extends b_2.a<WishListFragment> {
    }
}

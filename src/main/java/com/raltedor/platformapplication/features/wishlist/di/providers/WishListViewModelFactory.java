package com.raltedor.platformapplication.features.wishlist.di.providers;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.features.wishlist.ui.WishListFragment;

import com.raltedor.platformapplication.di.AppViewModelFactory;

import e.c.c_2;
import e.c.f_2;

public final class WishListViewModelFactory implements c_2<ViewModelProvider> {
    /**
     * Builds the same fragment-scoped provider as WishListProvidersModule and passes it through
     * f_2.e before returning it.
     */
    public static ViewModelProvider createViewModel(WishListFragment fragment, AppViewModelFactory appViewModelFactory) {
        return f_2.e(WishListProvidersModule.createViewModel(fragment, appViewModelFactory));
    }
}

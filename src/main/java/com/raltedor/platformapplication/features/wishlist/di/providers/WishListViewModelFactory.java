package com.raltedor.platformapplication.features.wishlist.di.providers;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.features.wishlist.ui.WishListFragment;

import com.raltedor.platformapplication.di.AppViewModelFactory;

import e.c.c_2;
import dagger.internal.Preconditions;

public final class WishListViewModelFactory implements c_2<ViewModelProvider> {
    /**
     * Builds the same fragment-scoped provider as WishListProvidersModule and passes it through
     * Preconditions.checkNotNull before returning it.
     */
    public static ViewModelProvider createViewModel(WishListFragment fragment, AppViewModelFactory appViewModelFactory) {
        return Preconditions.checkNotNull(WishListProvidersModule.createViewModel(fragment, appViewModelFactory));
    }
}

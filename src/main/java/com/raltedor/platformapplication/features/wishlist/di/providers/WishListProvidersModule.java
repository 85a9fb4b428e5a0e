/*
 * Builds the `ViewModelProvider` that the wishlist screen uses. The provider is tied to the given
 * fragment, so view models are kept per fragment, and `appViewModelFactory` creates them.
 */
package com.raltedor.platformapplication.features.wishlist.di.providers;

import androidx.lifecycle.ViewModelProvider;

import com.raltedor.platformapplication.features.wishlist.ui.WishListFragment;

import com.raltedor.platformapplication.di.AppViewModelFactory;

public abstract class WishListProvidersModule {
    /**
     * Package-private static, so it can only be called from inside this package, as
     * `WishListViewModelFactory` does.
     */
    static ViewModelProvider createViewModel(WishListFragment fragment, AppViewModelFactory appViewModelFactory) {
        return new ViewModelProvider(fragment, appViewModelFactory);
    }
}

/*
 * Supplies the wishlist view model from injected providers, one per constructor dependency.
 * `create` wraps the five providers in a factory. Each `get()` pulls a value from every provider
 * and passes them to `newInstance`, which calls the view-model constructor directly. Whether
 * repositories are shared between view models depends on how each provider is bound. The factory
 * only builds objects; it holds no other state.
 */
package com.raltedor.platformapplication.features.wishlist.viewmodel;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.repository.db.room.repository.CartRepository;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;
import com.raltedor.platformapplication.repository.db.room.repository.SessionRepository;
import com.raltedor.platformapplication.repository.db.room.repository.UserRepository;

import e.c.c_2;

import javax.inject.Provider;

public final class WishListPageViewModelFactory implements c_2<WishListPageViewModel> {
    /**
     * Kept as providers, not values, so dependencies are resolved at each `get()` instead of when
     * the factory is built.
     */
    private final Provider<UserRepository> wishListDaoProvider;
    private final Provider<CustomerRepository> cartRepositoryProvider;
    private final Provider<SessionRepository> addressDaoProvider;
    private final Provider<CartRepository> cartItemDaoProvider;
    private final Provider<Config> configProvider;

    public WishListPageViewModelFactory(Provider<UserRepository> wishListDaoProvider, Provider<CustomerRepository> cartRepositoryProvider,
                                        Provider<SessionRepository> addressDaoProvider, Provider<CartRepository> cartItemDaoProvider, Provider<Config> configProvider) {
        this.wishListDaoProvider = wishListDaoProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.addressDaoProvider = addressDaoProvider;
        this.cartItemDaoProvider = cartItemDaoProvider;
        this.configProvider = configProvider;
    }

    /**
     * Static entry point equivalent to the constructor, with the same parameter order.
     */
    public static WishListPageViewModelFactory create(Provider<UserRepository> wishListDaoProvider, Provider<CustomerRepository> cartRepositoryProvider,
                                                      Provider<SessionRepository> addressDaoProvider, Provider<CartRepository> cartItemDaoProvider, Provider<Config> configProvider) {
        return new WishListPageViewModelFactory(wishListDaoProvider, cartRepositoryProvider, addressDaoProvider, cartItemDaoProvider, configProvider);
    }


    /**
     * Argument order must match the view-model constructor: `SessionRepository` comes before
     * `CartRepository`, unlike the field order of the view model.
     */
    public static WishListPageViewModel newInstance(UserRepository wishListDao, CustomerRepository cartRepository, SessionRepository addressDao,
                                                    CartRepository cartItemDao, Config config) {
        return new WishListPageViewModel(wishListDao, cartRepository, addressDao, cartItemDao, config);
    }

    @Override
    public WishListPageViewModel get() {
        // Builds a new view model on every call. Providers are queried in constructor-parameter
        // order.
        return newInstance(wishListDaoProvider.get(), cartRepositoryProvider.get(), addressDaoProvider.get(), cartItemDaoProvider.get(), configProvider.get());
    }
}

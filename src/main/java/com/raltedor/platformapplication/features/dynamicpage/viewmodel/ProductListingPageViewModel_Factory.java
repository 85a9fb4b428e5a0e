/*
 * Builds ProductListingPageViewModel instances from nine providers, in the same shape as the
 * DynamicPageViewModel factory. get resolves the first eight providers, passes them by position
 * through newInstance to the constructor, and then injects the ninth provider's value. It reuses
 * DynamicPageViewModel_MembersInjector for that step, which compiles only because
 * ProductListingPageViewModel is a DynamicPageViewModel. The constructor and create just store
 * providers; nothing is resolved before get.
 */
package com.raltedor.platformapplication.features.dynamicpage.viewmodel;

import android.app.Application;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.repository.db.room.repository.CartRepository;
import com.raltedor.platformapplication.repository.db.room.repository.CategoryRepository;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;
import com.raltedor.platformapplication.repository.db.room.repository.PickupLocationRepository;
import com.raltedor.platformapplication.repository.db.room.repository.SessionRepository;
import com.raltedor.platformapplication.repository.db.room.repository.UserRepository;

import d.e.a.a.e.h_2;

import e.c.c_2;

import javax.inject.Provider;

/**
 * Stores providers, not values, so every get call asks each provider again; whether instances are
 * shared between calls is up to the providers.
 */
public final class ProductListingPageViewModel_Factory implements c_2<ProductListingPageViewModel> {
    /**
     * Matched to the constructor by position, not by name: apiProvider supplies the sixth
     * argument, a UserRepository, and localRepositoryProvider the seventh, a CustomerRepository.
     */
    private final Provider<Application> applicationProvider;

    private final Provider<CategoryRepository> repositoryProvider;

    private final Provider<CartRepository> cartDaoProvider;

    private final Provider<SessionRepository> orderRepositoryProvider;

    private final Provider<PickupLocationRepository> dataRepositoryProvider;

    private final Provider<UserRepository> apiProvider;

    private final Provider<CustomerRepository> localRepositoryProvider;

    private final Provider<Config> configProvider;

    /**
     * Used only after construction, for the injected field; the constructor never sees this value.
     */
    private final Provider<h_2> navigatorProvider;

    public ProductListingPageViewModel_Factory(Provider<Application> applicationProvider,
                                               Provider<CategoryRepository> repositoryProvider,
                                               Provider<CartRepository> cartDaoProvider,
                                               Provider<SessionRepository> orderRepositoryProvider,
                                               Provider<PickupLocationRepository> dataRepositoryProvider,
                                               Provider<UserRepository> apiProvider,
                                               Provider<CustomerRepository> localRepositoryProvider,
                                               Provider<Config> configProvider,
                                               Provider<h_2> navigatorProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.cartDaoProvider = cartDaoProvider;
        this.orderRepositoryProvider = orderRepositoryProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.apiProvider = apiProvider;
        this.localRepositoryProvider = localRepositoryProvider;
        this.configProvider = configProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Static equivalent of the constructor, with the same nine providers in the same order.
     */
    public static ProductListingPageViewModel_Factory create(Provider<Application> applicationProvider,
                                                             Provider<CategoryRepository> repositoryProvider,
                                                             Provider<CartRepository> cartDaoProvider,
                                                             Provider<SessionRepository> orderRepositoryProvider,
                                                             Provider<PickupLocationRepository> dataRepositoryProvider,
                                                             Provider<UserRepository> apiProvider,
                                                             Provider<CustomerRepository> localRepositoryProvider,
                                                             Provider<Config> configProvider,
                                                             Provider<h_2> navigatorProvider) {
        return new ProductListingPageViewModel_Factory(applicationProvider, repositoryProvider, cartDaoProvider, orderRepositoryProvider, dataRepositoryProvider, apiProvider, localRepositoryProvider, configProvider, navigatorProvider);
    }

    /**
     * Takes ready values and performs no member injection, so a direct caller gets an instance
     * whose injected field is unset.
     */
    public static ProductListingPageViewModel newInstance(Application application, CategoryRepository repository, CartRepository cartDao, SessionRepository orderRepository, PickupLocationRepository dataRepository, UserRepository api, CustomerRepository localRepository, Config config) {
        return new ProductListingPageViewModel(application, repository, cartDao, orderRepository, dataRepository, api, localRepository, config);
    }

    @Override
    public ProductListingPageViewModel get() {
        // One get per provider, in argument order, and a fresh view model on each call.
        ProductListingPageViewModel instance = newInstance(applicationProvider.get(), repositoryProvider.get(), cartDaoProvider.get(), orderRepositoryProvider.get(), dataRepositoryProvider.get(), apiProvider.get(), localRepositoryProvider.get(), configProvider.get());
        // Writes the ninth provider's value into the inherited analyticsTracker field; it must
        // come after construction, since the object has to exist first.
        DynamicPageViewModel_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }
}

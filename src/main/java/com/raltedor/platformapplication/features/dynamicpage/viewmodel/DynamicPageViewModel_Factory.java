/*
 * Builds DynamicPageViewModel instances from nine providers. get pulls one value from each of the
 * first eight providers and passes them by position through newInstance to the view model's
 * constructor. It then hands the ninth provider's value to
 * DynamicPageViewModel_MembersInjector.injectNavigator. That injection runs after construction, so
 * the field it sets is still unset while the constructor runs. The constructor and create only
 * store the providers; nothing is resolved until get is called.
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
 * Holds providers rather than values, so dependencies are resolved at each get call; whether
 * repeated calls share instances depends on the providers passed in.
 */
public final class DynamicPageViewModel_Factory implements c_2<DynamicPageViewModel> {
    /**
     * Each provider is matched to the view model constructor by position, not by name:
     * cartDaoProvider supplies the third argument, a CartRepository, and orderRepositoryProvider
     * the fourth, a SessionRepository.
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
     * Not passed to the constructor; its value is written into the built instance by
     * injectNavigator.
     */
    private final Provider<h_2> navigatorProvider;

    public DynamicPageViewModel_Factory(Provider<Application> applicationProvider,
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
     * Static equivalent of the constructor, taking the same nine providers in the same order.
     */
    public static DynamicPageViewModel_Factory create(Provider<Application> applicationProvider,
                                                      Provider<CategoryRepository> repositoryProvider,
                                                      Provider<CartRepository> cartDaoProvider,
                                                      Provider<SessionRepository> orderRepositoryProvider,
                                                      Provider<PickupLocationRepository> dataRepositoryProvider,
                                                      Provider<UserRepository> apiProvider,
                                                      Provider<CustomerRepository> localRepositoryProvider,
                                                      Provider<Config> configProvider,
                                                      Provider<h_2> navigatorProvider) {
        return new DynamicPageViewModel_Factory(applicationProvider, repositoryProvider, cartDaoProvider, orderRepositoryProvider, dataRepositoryProvider, apiProvider, localRepositoryProvider, configProvider, navigatorProvider);
    }

    /**
     * Builds from ready values without touching any provider or injecting members, so an instance
     * made by calling this directly has its injected field unset.
     */
    public static DynamicPageViewModel newInstance(Application application, CategoryRepository repository, CartRepository cartDao, SessionRepository orderRepository, PickupLocationRepository dataRepository, UserRepository api, CustomerRepository localRepository, Config config) {
        return new DynamicPageViewModel(application, repository, cartDao, orderRepository, dataRepository, api, localRepository, config);
    }

    @Override
    public DynamicPageViewModel get() {
        // Each provider's get is called once per call, in argument order, and a new view model is
        // built every time.
        DynamicPageViewModel instance = newInstance(applicationProvider.get(), repositoryProvider.get(), cartDaoProvider.get(), orderRepositoryProvider.get(), dataRepositoryProvider.get(), apiProvider.get(), localRepositoryProvider.get(), configProvider.get());
        // Has to follow newInstance because it writes into the finished object; without it the
        // injected field stays unset.
        DynamicPageViewModel_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }
}

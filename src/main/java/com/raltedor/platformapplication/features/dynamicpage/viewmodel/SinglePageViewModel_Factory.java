/*
 * Builds SinglePageViewModel instances from eight providers. get resolves the first seven and
 * passes them by position through newInstance to the constructor, which already subscribes to the
 * cart, notification and customer repositories. It then passes the eighth provider's value to
 * SinglePageViewModel_MembersInjector, which sets navigationHelper. An instance built by
 * newInstance alone cannot use saveValue or trackScreen until navigationHelper is set.
 */
package com.raltedor.platformapplication.features.dynamicpage.viewmodel;

import android.app.Application;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.repository.db.room.repository.CartRepository;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;
import com.raltedor.platformapplication.repository.db.room.repository.NotificationRepository;
import com.raltedor.platformapplication.repository.db.room.repository.OrderRepository;
import com.raltedor.platformapplication.repository.db.room.repository.PickupLocationRepository;

import d.e.a.a.e.h_2;

import e.c.c_2;

import javax.inject.Provider;

/**
 * Keeps providers, not values, so each get call asks every provider again.
 */
public final class SinglePageViewModel_Factory implements c_2<SinglePageViewModel> {
    private final Provider<Application> applicationProvider;

    /**
     * Position, not name, decides the match: cartDaoProvider supplies the CartRepository whose
     * observeCartCount feeds cartCount.
     */
    private final Provider<CartRepository> cartDaoProvider;

    private final Provider<PickupLocationRepository> dataRepositoryProvider;

    private final Provider<CustomerRepository> localRepositoryProvider;

    private final Provider<NotificationRepository> notificationRepositoryProvider;

    /**
     * Supplies the OrderRepository used for the order list and the payment lookups.
     */
    private final Provider<OrderRepository> remoteServiceProvider;

    private final Provider<Config> configProvider;

    /**
     * Used only for member injection after construction; it is not a constructor argument.
     */
    private final Provider<h_2> navigatorProvider;

    public SinglePageViewModel_Factory(Provider<Application> applicationProvider,
                                       Provider<CartRepository> cartDaoProvider,
                                       Provider<PickupLocationRepository> dataRepositoryProvider,
                                       Provider<CustomerRepository> localRepositoryProvider,
                                       Provider<NotificationRepository> notificationRepositoryProvider,
                                       Provider<OrderRepository> remoteServiceProvider,
                                       Provider<Config> configProvider,
                                       Provider<h_2> navigatorProvider) {
        this.applicationProvider = applicationProvider;
        this.cartDaoProvider = cartDaoProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.remoteServiceProvider = remoteServiceProvider;
        this.configProvider = configProvider;
        this.navigatorProvider = navigatorProvider;
    }

    public static SinglePageViewModel_Factory create(Provider<Application> applicationProvider,
                                                     Provider<CartRepository> cartDaoProvider,
                                                     Provider<PickupLocationRepository> dataRepositoryProvider,
                                                     Provider<CustomerRepository> localRepositoryProvider,
                                                     Provider<NotificationRepository> notificationRepositoryProvider,
                                                     Provider<OrderRepository> remoteServiceProvider,
                                                     Provider<Config> configProvider,
                                                     Provider<h_2> navigatorProvider) {
        return new SinglePageViewModel_Factory(applicationProvider, cartDaoProvider, dataRepositoryProvider, localRepositoryProvider, notificationRepositoryProvider, remoteServiceProvider, configProvider, navigatorProvider);
    }

    /**
     * Runs the constructor only, without member injection.
     */
    public static SinglePageViewModel newInstance(Application application, CartRepository cartRepository, PickupLocationRepository dataRepository, CustomerRepository localRepository, NotificationRepository notificationRepository, OrderRepository remoteService, Config config) {
        return new SinglePageViewModel(application, cartRepository, dataRepository, localRepository, notificationRepository, remoteService, config);
    }

    @Override
    public SinglePageViewModel get() {
        // Each provider is resolved once, in argument order, and a new instance is built on each
        // call.
        SinglePageViewModel instance = newInstance(applicationProvider.get(), cartDaoProvider.get(), dataRepositoryProvider.get(), localRepositoryProvider.get(), notificationRepositoryProvider.get(), remoteServiceProvider.get(), configProvider.get());
        // Must run after construction; skipping it leaves navigationHelper null.
        SinglePageViewModel_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        return instance;
    }
}

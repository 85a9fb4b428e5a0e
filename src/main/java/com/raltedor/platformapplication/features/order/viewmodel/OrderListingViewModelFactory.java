/*
 * Builds OrderListingViewModel instances from four javax.inject providers. get takes a fresh value
 * from each provider on every call and passes them to newInstance, which calls the constructor;
 * create only wraps the providers. The arguments run application, order repository, cart
 * repository, config. This matches OrderListingViewModel's constructor, which differs from
 * OrderViewModel's, where config comes before the cart repository.
 */
package com.raltedor.platformapplication.features.order.viewmodel;

import android.app.Application;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.repository.db.room.repository.CartRepository;
import com.raltedor.platformapplication.repository.db.room.repository.OrderRepository;

import e.c.c_2;

import javax.inject.Provider;

public final class OrderListingViewModelFactory implements c_2<OrderListingViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<Config> configProvider;

  public OrderListingViewModelFactory(Provider<Application> applicationProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<Config> configProvider) {
    this.applicationProvider = applicationProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public OrderListingViewModel get() {
    // Each call builds a new view model; this class caches nothing.
    return newInstance(applicationProvider.get(), orderRepositoryProvider.get(), cartRepositoryProvider.get(), configProvider.get());
  }

  public static OrderListingViewModelFactory create(Provider<Application> applicationProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<Config> configProvider) {
    return new OrderListingViewModelFactory(applicationProvider, orderRepositoryProvider, cartRepositoryProvider, configProvider);
  }

  public static OrderListingViewModel newInstance(Application application,
      OrderRepository orderRepository, CartRepository cartRepository, Config config) {
    return new OrderListingViewModel(application, orderRepository, cartRepository, config);
  }
}

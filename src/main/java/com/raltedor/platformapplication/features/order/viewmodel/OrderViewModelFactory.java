/*
 * Builds OrderViewModel instances from four javax.inject providers: application, order repository,
 * config and cart repository, in the constructor's own order. get pulls one value from each
 * provider on every call and passes them to newInstance, so every call yields a new view model.
 * create only wraps the providers in a factory, and newInstance calls the constructor directly.
 */
package com.raltedor.platformapplication.features.order.viewmodel;

import android.app.Application;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.repository.db.room.repository.CartRepository;
import com.raltedor.platformapplication.repository.db.room.repository.OrderRepository;

import e.c.c_2;

import javax.inject.Provider;

public final class OrderViewModelFactory implements c_2<OrderViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<Config> configProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  public OrderViewModelFactory(Provider<Application> applicationProvider,
      Provider<OrderRepository> orderRepositoryProvider, Provider<Config> configProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.configProvider = configProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public OrderViewModel get() {
    // Config comes before the cart repository here, the reverse of the listing factory, because
    // each factory follows its own view model's constructor.
    return newInstance(applicationProvider.get(), orderRepositoryProvider.get(), configProvider.get(), cartRepositoryProvider.get());
  }

  public static OrderViewModelFactory create(Provider<Application> applicationProvider,
      Provider<OrderRepository> orderRepositoryProvider, Provider<Config> configProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    return new OrderViewModelFactory(applicationProvider, orderRepositoryProvider, configProvider, cartRepositoryProvider);
  }

  public static OrderViewModel newInstance(Application application,
      OrderRepository orderRepository, Config config, CartRepository cartRepository) {
    return new OrderViewModel(application, orderRepository, config, cartRepository);
  }
}

package com.raltedor.platformapplication.features.order.viewmodel;

import android.app.Application;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.repository.db.room.repository.CartRepository;
import com.raltedor.platformapplication.repository.db.room.repository.OrderRepository;

import e.c.c_2;

import h.a.a;

public final class OrderViewModelFactory implements c_2<OrderViewModel> {
  private final a<Application> applicationProvider;

  private final a<OrderRepository> orderRepositoryProvider;

  private final a<Config> configProvider;

  private final a<CartRepository> cartRepositoryProvider;

  public OrderViewModelFactory(a<Application> applicationProvider,
      a<OrderRepository> orderRepositoryProvider, a<Config> configProvider,
      a<CartRepository> cartRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.configProvider = configProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public OrderViewModel get() {
    return newInstance(applicationProvider.get(), orderRepositoryProvider.get(), configProvider.get(), cartRepositoryProvider.get());
  }

  public static OrderViewModelFactory create(a<Application> applicationProvider,
      a<OrderRepository> orderRepositoryProvider, a<Config> configProvider,
      a<CartRepository> cartRepositoryProvider) {
    return new OrderViewModelFactory(applicationProvider, orderRepositoryProvider, configProvider, cartRepositoryProvider);
  }

  public static OrderViewModel newInstance(Application application,
      OrderRepository orderRepository, Config config, CartRepository cartRepository) {
    return new OrderViewModel(application, orderRepository, config, cartRepository);
  }
}

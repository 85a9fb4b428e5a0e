/*
 * Builds OrderDetailsViewModel from an injected Config provider. get() reads the provider on each
 * call, so each view model receives whatever Config it yields; newInstance skips the provider and
 * takes a Config directly.
 */
package com.raltedor.platformapplication.viewmodels;

import com.raltedor.platformapplication.base.configurations.Config;

import e.c.c_2;

import javax.inject.Provider;

public final class OrderDetailsViewModelFactory implements c_2<OrderDetailsViewModel> {
  private final Provider<Config> configProvider;

  public OrderDetailsViewModelFactory(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public OrderDetailsViewModel get() {
    return newInstance(configProvider.get());
  }

  public static OrderDetailsViewModelFactory create(Provider<Config> configProvider) {
    return new OrderDetailsViewModelFactory(configProvider);
  }

  public static OrderDetailsViewModel newInstance(Config config) {
    return new OrderDetailsViewModel(config);
  }
}

/*
 * Dagger factory that builds a ProfileTabsViewModel from a customer repository provider and a
 * config provider, drawing values from both on every get call.
 */
package com.raltedor.platformapplication.auth.viewmodel;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileTabsViewModelFactory implements Factory<ProfileTabsViewModel> {
  private final Provider<CustomerRepository> userRepositoryProvider;

  private final Provider<Config> configProvider;

  public ProfileTabsViewModelFactory(Provider<CustomerRepository> userRepositoryProvider,
      Provider<Config> configProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.configProvider = configProvider;
  }

  public static ProfileTabsViewModelFactory create(
      Provider<CustomerRepository> userRepositoryProvider, Provider<Config> configProvider) {
    return new ProfileTabsViewModelFactory(userRepositoryProvider, configProvider);
  }

  /**
   * The argument order follows the ProfileTabsViewModel constructor, which loads the customer and
   * selects tab 0 immediately.
   */
  public static ProfileTabsViewModel newInstance(CustomerRepository userRepository, Config config) {
    return new ProfileTabsViewModel(userRepository, config);
  }

  @Override
  public ProfileTabsViewModel get() {
    // Returns a new view model per call, because nothing is cached in this factory.
    return newInstance(userRepositoryProvider.get(), configProvider.get());
  }
}

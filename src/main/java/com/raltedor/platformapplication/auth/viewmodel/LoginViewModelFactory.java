/*
 * Builds LoginViewModel instances for Dagger. It holds one Provider per constructor argument, and
 * on each get call it pulls a value from each provider and passes them to the LoginViewModel
 * constructor through newInstance. The static create and newInstance methods let callers build the
 * factory, or a view model, without going through get.
 */
package com.raltedor.platformapplication.auth.viewmodel;

import android.app.Application;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModelFactory implements Factory<LoginViewModel> {
  private final Provider<CustomerRepository> userRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Config> configProvider;

  public LoginViewModelFactory(Provider<CustomerRepository> userRepositoryProvider,
      Provider<Application> applicationProvider, Provider<Config> configProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
  }

  public static LoginViewModelFactory create(Provider<CustomerRepository> userRepositoryProvider,
      Provider<Application> applicationProvider, Provider<Config> configProvider) {
    return new LoginViewModelFactory(userRepositoryProvider, applicationProvider, configProvider);
  }

  /**
   * The argument order must match the LoginViewModel constructor: repository, then application,
   * then config.
   */
  public static LoginViewModel newInstance(CustomerRepository userRepository,
      Application application, Config config) {
    return new LoginViewModel(userRepository, application, config);
  }

  @Override
  public LoginViewModel get() {
    // Each call queries all three providers and returns a new LoginViewModel, because nothing is
    // cached in this factory.
    return newInstance(userRepositoryProvider.get(), applicationProvider.get(), configProvider.get());
  }
}

/*
 * Builds CustomerVerificationViewModel from four providers. get() asks each provider for a value
 * on every call and passes them to newInstance in constructor order: config, customer repository,
 * category repository, user repository. newInstance can be called directly with ready-made
 * objects.
 */
package com.raltedor.platformapplication.auth.viewmodel;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.repository.db.room.repository.CategoryRepository;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;
import com.raltedor.platformapplication.repository.db.room.repository.UserRepository;

import e.c.c_2;

import javax.inject.Provider;

public final class CustomerVerificationViewModelFactory implements c_2<CustomerVerificationViewModel> {
  private final Provider<Config> configProvider;

  private final Provider<CustomerRepository> repositoryProvider;

  /**
   * Supplies the CategoryRepository that the view model keeps as webRepository and reloads after a
   * successful verification.
   */
  private final Provider<CategoryRepository> webRepositoryProvider;

  /**
   * Supplies the UserRepository whose user list the view model reloads only when its resend flag
   * is true.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  public CustomerVerificationViewModelFactory(Provider<Config> configProvider,
      Provider<CustomerRepository> repositoryProvider,
      Provider<CategoryRepository> webRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.configProvider = configProvider;
    this.repositoryProvider = repositoryProvider;
    this.webRepositoryProvider = webRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static CustomerVerificationViewModelFactory create(Provider<Config> configProvider,
      Provider<CustomerRepository> repositoryProvider,
      Provider<CategoryRepository> webRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CustomerVerificationViewModelFactory(configProvider, repositoryProvider, webRepositoryProvider, userRepositoryProvider);
  }

  public static CustomerVerificationViewModel newInstance(Config config,
      CustomerRepository repository, CategoryRepository webRepository,
      UserRepository userRepository) {
    return new CustomerVerificationViewModel(config, repository, webRepository, userRepository);
  }

  @Override
  public CustomerVerificationViewModel get() {
    // The provider call order follows the constructor's parameter order.
    return newInstance(configProvider.get(), repositoryProvider.get(), webRepositoryProvider.get(), userRepositoryProvider.get());
  }
}

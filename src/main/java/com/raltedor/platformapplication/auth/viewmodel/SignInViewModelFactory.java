/*
 * Dagger factory for SignInViewModel. It keeps six providers, one per constructor argument, and on
 * each get call it reads all of them and hands the values to newInstance, which calls the
 * constructor directly. The static create method builds the factory from the same six providers in
 * the same order.
 */
package com.raltedor.platformapplication.auth.viewmodel;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.bindings.AuthManager;
import com.raltedor.platformapplication.repository.db.room.repository.CategoryRepository;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;
import com.raltedor.platformapplication.repository.db.room.repository.SessionRepository;
import com.raltedor.platformapplication.repository.db.room.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInViewModelFactory implements Factory<SignInViewModel> {
  private final Provider<CustomerRepository> userRepositoryProvider;

  private final Provider<CategoryRepository> settingsRepositoryProvider;

  private final Provider<UserRepository> wishlistRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Config and AuthManager are read at get time. The view model's constructor immediately consults
   * Config for the theme and authentication providers, and copies authManager.authState.
   */
  private final Provider<Config> configProvider;

  private final Provider<AuthManager> authManagerProvider;

  public SignInViewModelFactory(Provider<CustomerRepository> userRepositoryProvider,
      Provider<CategoryRepository> settingsRepositoryProvider,
      Provider<UserRepository> wishlistRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider, Provider<Config> configProvider,
      Provider<AuthManager> authManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.configProvider = configProvider;
    this.authManagerProvider = authManagerProvider;
  }

  public static SignInViewModelFactory create(Provider<CustomerRepository> userRepositoryProvider,
      Provider<CategoryRepository> settingsRepositoryProvider,
      Provider<UserRepository> wishlistRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider, Provider<Config> configProvider,
      Provider<AuthManager> authManagerProvider) {
    // Takes the same arguments in the same order as the constructor, with no checks or caching.
    return new SignInViewModelFactory(userRepositoryProvider, settingsRepositoryProvider, wishlistRepositoryProvider, sessionRepositoryProvider, configProvider, authManagerProvider);
  }

  public static SignInViewModel newInstance(CustomerRepository userRepository,
      CategoryRepository settingsRepository, UserRepository wishlistRepository,
      SessionRepository sessionRepository, Config config, AuthManager authManager) {
    // The argument order must match the SignInViewModel constructor: customer, category, user and
    // session repositories, then config and auth manager.
    return new SignInViewModel(userRepository, settingsRepository, wishlistRepository, sessionRepository, config, authManager);
  }

  @Override
  public SignInViewModel get() {
    // Every call builds a new view model, so constructor side effects, such as posting the forced
    // passwordMode value, repeat for each instance.
    return newInstance(userRepositoryProvider.get(), settingsRepositoryProvider.get(), wishlistRepositoryProvider.get(), sessionRepositoryProvider.get(), configProvider.get(), authManagerProvider.get());
  }
}

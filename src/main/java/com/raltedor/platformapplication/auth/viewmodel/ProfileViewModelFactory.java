/*
 * Dagger factory that produces PasswordAndroidViewModel instances from four providers: an
 * Application, a CustomerRepository, a CategoryRepository and a UserRepository. Each get call
 * reads every provider and forwards the values, in that order, to the PasswordAndroidViewModel
 * constructor through newInstance. create is a static shortcut for building the factory itself.
 */
package com.raltedor.platformapplication.auth.viewmodel;

import android.app.Application;

import com.raltedor.platformapplication.repository.db.room.repository.CategoryRepository;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;
import com.raltedor.platformapplication.repository.db.room.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModelFactory implements Factory<PasswordAndroidViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CustomerRepository> userRepositoryProvider;

  /**
   * Supplies a CategoryRepository, which is passed third to the view model constructor.
   */
  private final Provider<CategoryRepository> settingsRepositoryProvider;

  /**
   * Supplies a UserRepository, which is passed fourth.
   */
  private final Provider<UserRepository> wishlistRepositoryProvider;

  public ProfileViewModelFactory(Provider<Application> applicationProvider,
      Provider<CustomerRepository> userRepositoryProvider,
      Provider<CategoryRepository> settingsRepositoryProvider,
      Provider<UserRepository> wishlistRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
  }

  public static ProfileViewModelFactory create(Provider<Application> applicationProvider,
      Provider<CustomerRepository> userRepositoryProvider,
      Provider<CategoryRepository> settingsRepositoryProvider,
      Provider<UserRepository> wishlistRepositoryProvider) {
    return new ProfileViewModelFactory(applicationProvider, userRepositoryProvider, settingsRepositoryProvider, wishlistRepositoryProvider);
  }

  public static PasswordAndroidViewModel newInstance(Application application,
      CustomerRepository userRepository, CategoryRepository settingsRepository,
      UserRepository wishlistRepository) {
    // The argument order must match PasswordAndroidViewModel's constructor: application first,
    // then the customer, category and user repositories.
    return new PasswordAndroidViewModel(application, userRepository, settingsRepository, wishlistRepository);
  }

  @Override
  public PasswordAndroidViewModel get() {
    // Builds a new instance on every call, querying the providers in constructor order.
    return newInstance(applicationProvider.get(), userRepositoryProvider.get(), settingsRepositoryProvider.get(), wishlistRepositoryProvider.get());
  }
}

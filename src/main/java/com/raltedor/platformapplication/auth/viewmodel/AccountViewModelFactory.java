/*
 * Builds AccountViewModel from four providers. get() asks each provider for a value on every call
 * and passes them to newInstance, so each call yields a new view model. newInstance can also be
 * called directly with ready-made objects. The argument order must stay application, customer
 * repository, pickup location repository, session repository, because the view model's constructor
 * takes them in that order.
 */
package com.raltedor.platformapplication.auth.viewmodel;

import android.app.Application;

import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;
import com.raltedor.platformapplication.repository.db.room.repository.PickupLocationRepository;
import com.raltedor.platformapplication.repository.db.room.repository.SessionRepository;

import e.c.c_2;

import javax.inject.Provider;

public final class AccountViewModelFactory implements c_2<AccountViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CustomerRepository> repositoryProvider;

  /**
   * Supplies the PickupLocationRepository that the view model stores in its sessionRepository
   * field.
   */
  private final Provider<PickupLocationRepository> addressRepositoryProvider;

  /**
   * Supplies the SessionRepository that the view model stores in its userRepository field.
   */
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public AccountViewModelFactory(Provider<Application> applicationProvider,
      Provider<CustomerRepository> repositoryProvider,
      Provider<PickupLocationRepository> addressRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  public static AccountViewModelFactory create(Provider<Application> applicationProvider,
      Provider<CustomerRepository> repositoryProvider,
      Provider<PickupLocationRepository> addressRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new AccountViewModelFactory(applicationProvider, repositoryProvider, addressRepositoryProvider, sessionRepositoryProvider);
  }

  public static AccountViewModel newInstance(Application application,
      CustomerRepository customerRepository, PickupLocationRepository sessionRepository,
      SessionRepository userRepository) {
    return new AccountViewModel(application, customerRepository, sessionRepository, userRepository);
  }

  @Override
  public AccountViewModel get() {
    // A provider that returns a new object per get() gives each view model its own repository
    // instance.
    return newInstance(applicationProvider.get(), repositoryProvider.get(), addressRepositoryProvider.get(), sessionRepositoryProvider.get());
  }
}

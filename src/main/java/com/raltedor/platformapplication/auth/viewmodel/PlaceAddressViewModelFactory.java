/*
 * Builds PlaceAddressViewModel from four providers. get() asks each provider for a value on every
 * call and passes them to newInstance. The order must match the view model's constructor: customer
 * repository, application, config, pickup location repository. This differs from the account
 * factory, where the application comes first. newInstance can also be called directly with
 * ready-made objects.
 */
package com.raltedor.platformapplication.auth.viewmodel;

import android.app.Application;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;
import com.raltedor.platformapplication.repository.db.room.repository.PickupLocationRepository;

import e.c.c_2;

import javax.inject.Provider;

public final class PlaceAddressViewModelFactory implements c_2<PlaceAddressViewModel> {
  private final Provider<CustomerRepository> repositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Config> configProvider;

  /**
   * Supplies the PickupLocationRepository that the view model uses to look up a store address for
   * a place.
   */
  private final Provider<PickupLocationRepository> addressRepositoryProvider;

  public PlaceAddressViewModelFactory(Provider<CustomerRepository> repositoryProvider,
      Provider<Application> applicationProvider, Provider<Config> configProvider,
      Provider<PickupLocationRepository> addressRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  public static PlaceAddressViewModelFactory create(
      Provider<CustomerRepository> repositoryProvider, Provider<Application> applicationProvider,
      Provider<Config> configProvider, Provider<PickupLocationRepository> addressRepositoryProvider) {
    return new PlaceAddressViewModelFactory(repositoryProvider, applicationProvider, configProvider, addressRepositoryProvider);
  }

  public static PlaceAddressViewModel newInstance(CustomerRepository repository,
      Application application, Config config, PickupLocationRepository addressRepository) {
    return new PlaceAddressViewModel(repository, application, config, addressRepository);
  }

  @Override
  public PlaceAddressViewModel get() {
    // Each get() yields a new view model; its constructor may geocode a stored place on the
    // calling thread.
    return newInstance(repositoryProvider.get(), applicationProvider.get(), configProvider.get(), addressRepositoryProvider.get());
  }
}

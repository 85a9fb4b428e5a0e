package com.raltedor.platformapplication.auth.viewmodel;

import android.app.Application;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;
import com.raltedor.platformapplication.repository.db.room.repository.PickupLocationRepository;

import e.c.c_2;

import h.a.a;

/**
 * Builds PlaceAddressViewModel from four providers. get() resolves every provider on each call, so
 * each call returns a new view model.
 */
public final class PlaceAddressViewModelFactory implements c_2<PlaceAddressViewModel> {
  private final a<CustomerRepository> repositoryProvider;

  private final a<Application> applicationProvider;

  private final a<Config> configProvider;

  private final a<PickupLocationRepository> addressRepositoryProvider;

  public PlaceAddressViewModelFactory(a<CustomerRepository> repositoryProvider,
      a<Application> applicationProvider, a<Config> configProvider,
      a<PickupLocationRepository> addressRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.applicationProvider = applicationProvider;
    this.configProvider = configProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
  }

  public static PlaceAddressViewModelFactory create(
      a<CustomerRepository> repositoryProvider, a<Application> applicationProvider,
      a<Config> configProvider, a<PickupLocationRepository> addressRepositoryProvider) {
    return new PlaceAddressViewModelFactory(repositoryProvider, applicationProvider, configProvider, addressRepositoryProvider);
  }

  /**
   * Builds directly from resolved dependencies without the providers. The argument order must
   * match the constructor's.
   */
  public static PlaceAddressViewModel newInstance(CustomerRepository repository,
      Application application, Config config, PickupLocationRepository addressRepository) {
    return new PlaceAddressViewModel(repository, application, config, addressRepository);
  }

  @Override
  public PlaceAddressViewModel get() {
    return newInstance(repositoryProvider.get(), applicationProvider.get(), configProvider.get(), addressRepositoryProvider.get());
  }
}

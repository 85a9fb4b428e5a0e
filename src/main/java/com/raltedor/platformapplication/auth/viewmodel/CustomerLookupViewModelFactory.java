package com.raltedor.platformapplication.auth.viewmodel;

import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;

import e.c.c_2;

import javax.inject.Provider;

/**
 * Builds CustomerLookupViewModel from one provider. get() asks the provider for a repository on
 * every call and wraps it in a new view model through newInstance.
 */
public final class CustomerLookupViewModelFactory implements c_2<CustomerLookupViewModel> {
  private final Provider<CustomerRepository> repositoryProvider;

  public CustomerLookupViewModelFactory(Provider<CustomerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static CustomerLookupViewModelFactory create(
      Provider<CustomerRepository> repositoryProvider) {
    return new CustomerLookupViewModelFactory(repositoryProvider);
  }

  public static CustomerLookupViewModel newInstance(CustomerRepository repository) {
    return new CustomerLookupViewModel(repository);
  }

  @Override
  public CustomerLookupViewModel get() {
    return newInstance(repositoryProvider.get());
  }
}

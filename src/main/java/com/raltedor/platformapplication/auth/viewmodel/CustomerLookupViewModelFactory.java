package com.raltedor.platformapplication.auth.viewmodel;

import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;

import e.c.c_2;

import h.a.a;

/**
 * Builds CustomerLookupViewModel from one provider. get() resolves it on each call, so each call
 * returns a new view model.
 */
public final class CustomerLookupViewModelFactory implements c_2<CustomerLookupViewModel> {
  private final a<CustomerRepository> repositoryProvider;

  public CustomerLookupViewModelFactory(a<CustomerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static CustomerLookupViewModelFactory create(
      a<CustomerRepository> repositoryProvider) {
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

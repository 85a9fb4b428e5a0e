/*
 * Builds FormSubmitViewModel from one provider. get() asks the provider for a CustomerRepository
 * on every call and passes it to newInstance.
 */
package com.raltedor.platformapplication.auth.viewmodel;

import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;

import e.c.c_2;

import javax.inject.Provider;

public final class FormSubmitViewModelFactory implements c_2<FormSubmitViewModel> {
  private final Provider<CustomerRepository> repositoryProvider;

  public FormSubmitViewModelFactory(Provider<CustomerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static FormSubmitViewModelFactory create(Provider<CustomerRepository> repositoryProvider) {
    return new FormSubmitViewModelFactory(repositoryProvider);
  }

  public static FormSubmitViewModel newInstance(CustomerRepository customerRepository) {
    return new FormSubmitViewModel(customerRepository);
  }

  @Override
  public FormSubmitViewModel get() {
    return newInstance(repositoryProvider.get());
  }
}

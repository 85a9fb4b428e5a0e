package com.raltedor.platformapplication.auth.viewmodel;

import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;

import e.c.c_2;

import h.a.a;

/**
 * Builds FormSubmitViewModel from one provider. get() resolves it on each call, so each call
 * returns a new view model.
 */
public final class FormSubmitViewModelFactory implements c_2<FormSubmitViewModel> {
  private final a<CustomerRepository> repositoryProvider;

  public FormSubmitViewModelFactory(a<CustomerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static FormSubmitViewModelFactory create(a<CustomerRepository> repositoryProvider) {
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

/*
 * Builds PasswordViewModel from two Providers. get() asks each provider for a repository and a
 * Config on every call and returns a new view model each time. newInstance builds one directly
 * from values already at hand.
 */
package com.raltedor.platformapplication.auth.viewmodel;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;

import e.c.c_2;

import javax.inject.Provider;

public final class PasswordViewModelFactory implements c_2<PasswordViewModel> {

    private final Provider<CustomerRepository> repositoryProvider;

    private final Provider<Config> configProvider;

    public PasswordViewModelFactory(Provider<CustomerRepository> repositoryProvider, Provider<Config> configProvider) {
        this.repositoryProvider = repositoryProvider;
        this.configProvider = configProvider;
    }

    public static PasswordViewModelFactory create(Provider<CustomerRepository> repositoryProvider, Provider<Config> configProvider) {
        return new PasswordViewModelFactory(repositoryProvider, configProvider);
    }

    public static PasswordViewModel newInstance(CustomerRepository repository, Config config) {
        return new PasswordViewModel(repository, config);
    }

    @Override
    public PasswordViewModel get() {
        return newInstance(repositoryProvider.get(), configProvider.get());
    }
}

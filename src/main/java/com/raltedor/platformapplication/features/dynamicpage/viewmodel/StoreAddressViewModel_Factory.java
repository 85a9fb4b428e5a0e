/*
 * Builds StoreAddressViewModel from four providers, calling each provider's get once per get call
 * and passing the results by position to the constructor. Unlike the other factories here it does
 * no member injection, so the new instance is complete when newInstance returns.
 */
package com.raltedor.platformapplication.features.dynamicpage.viewmodel;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.repository.db.room.repository.CustomerRepository;
import com.raltedor.platformapplication.repository.db.room.repository.PickupLocationRepository;
import com.raltedor.platformapplication.repository.db.room.repository.SessionRepository;

import e.c.c_2;

import javax.inject.Provider;

public final class StoreAddressViewModel_Factory implements c_2<StoreAddressViewModel> {
    /**
     * Matched by position: repositoryProvider supplies the CustomerRepository,
     * dataRepositoryProvider the SessionRepository the store address is observed from, and
     * localRepositoryProvider the PickupLocationRepository.
     */
    private final Provider<CustomerRepository> repositoryProvider;

    private final Provider<SessionRepository> dataRepositoryProvider;

    private final Provider<PickupLocationRepository> localRepositoryProvider;

    private final Provider<Config> configProvider;

    public StoreAddressViewModel_Factory(Provider<CustomerRepository> repositoryProvider,
                                         Provider<SessionRepository> dataRepositoryProvider,
                                         Provider<PickupLocationRepository> localRepositoryProvider,
                                         Provider<Config> configProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.localRepositoryProvider = localRepositoryProvider;
        this.configProvider = configProvider;
    }

    /**
     * Static equivalent of the constructor.
     */
    public static StoreAddressViewModel_Factory create(Provider<CustomerRepository> repositoryProvider,
                                                       Provider<SessionRepository> dataRepositoryProvider,
                                                       Provider<PickupLocationRepository> localRepositoryProvider,
                                                       Provider<Config> configProvider) {
        return new StoreAddressViewModel_Factory(repositoryProvider, dataRepositoryProvider, localRepositoryProvider, configProvider);
    }

    /**
     * Used by get, and callable directly with ready values for the same result.
     */
    public static StoreAddressViewModel newInstance(CustomerRepository repository, SessionRepository dataRepository, PickupLocationRepository localRepository, Config config) {
        return new StoreAddressViewModel(repository, dataRepository, localRepository, config);
    }

    @Override
    public StoreAddressViewModel get() {
        // A new view model is built on every call.
        return newInstance(repositoryProvider.get(), dataRepositoryProvider.get(), localRepositoryProvider.get(), configProvider.get());
    }
}

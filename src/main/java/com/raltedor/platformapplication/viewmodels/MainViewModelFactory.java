package com.raltedor.platformapplication.viewmodels;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.bindings.AuthManager;
import com.raltedor.platformapplication.firebase.DeviceIdProvider;
import com.raltedor.platformapplication.repository.db.room.repository.CategoryRepository;
import com.raltedor.platformapplication.repository.db.room.repository.NotificationRepository;
import com.raltedor.platformapplication.repository.db.room.repository.PickupLocationRepository;
import com.raltedor.platformapplication.repository.db.room.repository.SessionRepository;

import e.c.c_2;

import h.a.a;

/**
 * Builds MainViewModel from seven providers; none of them is resolved until get is called.
 */
public final class MainViewModelFactory implements c_2<MainViewModel> {
  private final a<CategoryRepository> accountRepositoryProvider;

  private final a<PickupLocationRepository> settingsRepositoryProvider;

  private final a<SessionRepository> storeRepositoryProvider;

  private final a<NotificationRepository> cacheDaoProvider;

  private final a<Config> configProvider;

  /**
   * Supplies the DeviceIdProvider passed as firebaseHandler.
   */
  private final a<DeviceIdProvider> firebaseProvider;

  /**
   * Supplies the AuthManager that MainViewModel uses as sessionManager, despite the field name.
   */
  private final a<AuthManager> pushManagerProvider;

  public MainViewModelFactory(a<CategoryRepository> accountRepositoryProvider,
      a<PickupLocationRepository> settingsRepositoryProvider,
      a<SessionRepository> storeRepositoryProvider,
      a<NotificationRepository> cacheDaoProvider,
      a<Config> configProvider, a<DeviceIdProvider> firebaseProvider,
      a<AuthManager> pushManagerProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.cacheDaoProvider = cacheDaoProvider;
    this.configProvider = configProvider;
    this.firebaseProvider = firebaseProvider;
    this.pushManagerProvider = pushManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call resolves every provider and creates a new MainViewModel, which again registers a
    // token listener and purges old cache entries. Argument order must match the MainViewModel
    // constructor.
    return newInstance(accountRepositoryProvider.get(), settingsRepositoryProvider.get(), storeRepositoryProvider.get(), cacheDaoProvider.get(), configProvider.get(), firebaseProvider.get(), pushManagerProvider.get());
  }

  public static MainViewModelFactory create(
      a<CategoryRepository> accountRepositoryProvider,
      a<PickupLocationRepository> settingsRepositoryProvider,
      a<SessionRepository> storeRepositoryProvider,
      a<NotificationRepository> cacheDaoProvider,
      a<Config> configProvider,
      a<DeviceIdProvider> firebaseProvider,
      a<AuthManager> pushManagerProvider) {
    return new MainViewModelFactory(accountRepositoryProvider, settingsRepositoryProvider, storeRepositoryProvider, cacheDaoProvider, configProvider, firebaseProvider, pushManagerProvider);
  }

  public static MainViewModel newInstance(CategoryRepository accountRepository,
      PickupLocationRepository settingsRepository, SessionRepository storeRepository,
      NotificationRepository cacheDao, Config config, DeviceIdProvider firebaseHandler,
      AuthManager sessionManager) {
    // Constructs directly from ready instances, with the same constructor side effects as get.
    return new MainViewModel(accountRepository, settingsRepository, storeRepository, cacheDao, config, firebaseHandler, sessionManager);
  }
}

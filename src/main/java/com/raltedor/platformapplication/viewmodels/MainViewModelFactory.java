/*
 * Creates MainViewModel instances from seven injected Providers. get() asks every provider for a
 * value on each call and passes them positionally to the constructor, so each MainViewModel it
 * returns is new and, through that constructor, registers a token listener and purges the old
 * cache again. create and newInstance are static shortcuts: one wraps the providers in a factory,
 * the other skips them.
 */
package com.raltedor.platformapplication.viewmodels;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.bindings.AuthManager;
import com.raltedor.platformapplication.firebase.DeviceIdProvider;
import com.raltedor.platformapplication.repository.db.room.repository.CategoryRepository;
import com.raltedor.platformapplication.repository.db.room.repository.NotificationRepository;
import com.raltedor.platformapplication.repository.db.room.repository.PickupLocationRepository;
import com.raltedor.platformapplication.repository.db.room.repository.SessionRepository;

import e.c.c_2;

import javax.inject.Provider;

public final class MainViewModelFactory implements c_2<MainViewModel> {
  private final Provider<CategoryRepository> accountRepositoryProvider;

  private final Provider<PickupLocationRepository> settingsRepositoryProvider;

  private final Provider<SessionRepository> storeRepositoryProvider;

  private final Provider<NotificationRepository> cacheDaoProvider;

  private final Provider<Config> configProvider;

  /**
   * Source of the DeviceIdProvider that the view model subscribes to for token changes.
   */
  private final Provider<DeviceIdProvider> firebaseProvider;

  /**
   * Supplies the AuthManager passed as the view model's sessionManager argument.
   */
  private final Provider<AuthManager> pushManagerProvider;

  public MainViewModelFactory(Provider<CategoryRepository> accountRepositoryProvider,
      Provider<PickupLocationRepository> settingsRepositoryProvider,
      Provider<SessionRepository> storeRepositoryProvider,
      Provider<NotificationRepository> cacheDaoProvider,
      Provider<Config> configProvider, Provider<DeviceIdProvider> firebaseProvider,
      Provider<AuthManager> pushManagerProvider) {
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
    // Each provider is read fresh per call; because all seven parameter types differ, a misordered
    // argument would not compile.
    return newInstance(accountRepositoryProvider.get(), settingsRepositoryProvider.get(), storeRepositoryProvider.get(), cacheDaoProvider.get(), configProvider.get(), firebaseProvider.get(), pushManagerProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it keeps no state of its own.
   */
  public static MainViewModelFactory create(
      Provider<CategoryRepository> accountRepositoryProvider,
      Provider<PickupLocationRepository> settingsRepositoryProvider,
      Provider<SessionRepository> storeRepositoryProvider,
      Provider<NotificationRepository> cacheDaoProvider,
      Provider<Config> configProvider,
      Provider<DeviceIdProvider> firebaseProvider,
      Provider<AuthManager> pushManagerProvider) {
    return new MainViewModelFactory(accountRepositoryProvider, settingsRepositoryProvider, storeRepositoryProvider, cacheDaoProvider, configProvider, firebaseProvider, pushManagerProvider);
  }

  /**
   * Builds a view model directly from ready values, bypassing the providers; get() delegates here.
   */
  public static MainViewModel newInstance(CategoryRepository accountRepository,
      PickupLocationRepository settingsRepository, SessionRepository storeRepository,
      NotificationRepository cacheDao, Config config, DeviceIdProvider firebaseHandler,
      AuthManager sessionManager) {
    return new MainViewModel(accountRepository, settingsRepository, storeRepository, cacheDao, config, firebaseHandler, sessionManager);
  }
}

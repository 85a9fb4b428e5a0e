package com.raltedor.platformapplication.notification.viewmodel;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.repository.db.room.repository.NotificationRepository;

import e.c.c_2;

/**
 * Resolves the repository and config from the providers on each get(), and every call builds a new
 * NotificationViewModel.
 */
public final class NotificationViewModelFactory implements c_2<NotificationViewModel> {
  private final h.a.a<NotificationRepository> daoProvider;

  private final h.a.a<Config> configProvider;

  public NotificationViewModelFactory(
      h.a.a<NotificationRepository> daoProvider, h.a.a<Config> configProvider) {
    this.daoProvider = daoProvider;
    this.configProvider = configProvider;
  }

  @Override
  public NotificationViewModel get() {
    return newInstance(daoProvider.get(), configProvider.get());
  }

  public static NotificationViewModelFactory create(
      h.a.a<NotificationRepository> daoProvider, h.a.a<Config> configProvider) {
    return new NotificationViewModelFactory(daoProvider, configProvider);
  }

  /**
   * Builds a view model directly from ready dependencies, without providers.
   */
  public static NotificationViewModel newInstance(
      NotificationRepository dao, Config config) {
    return new NotificationViewModel(dao, config);
  }
}

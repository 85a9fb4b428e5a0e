/*
 * Builds NotificationViewModel from a repository and a config supplied by providers. create wraps
 * the two providers. get pulls a fresh value from each on every call and passes them to
 * newInstance, so every get returns a new ViewModel. newInstance can also be called directly with
 * ready dependencies.
 */
package com.raltedor.platformapplication.notification.viewmodel;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.repository.db.room.repository.NotificationRepository;

import e.c.c_2;

public final class NotificationViewModelFactory implements c_2<NotificationViewModel> {
  private final javax.inject.Provider<NotificationRepository> daoProvider;

  private final javax.inject.Provider<Config> configProvider;

  public NotificationViewModelFactory(
      javax.inject.Provider<NotificationRepository> daoProvider, javax.inject.Provider<Config> configProvider) {
    this.daoProvider = daoProvider;
    this.configProvider = configProvider;
  }

  @Override
  public NotificationViewModel get() {
    // The providers are asked on each call, not at construction.
    return newInstance(daoProvider.get(), configProvider.get());
  }

  public static NotificationViewModelFactory create(
      javax.inject.Provider<NotificationRepository> daoProvider, javax.inject.Provider<Config> configProvider) {
    return new NotificationViewModelFactory(daoProvider, configProvider);
  }

  public static NotificationViewModel newInstance(
      NotificationRepository dao, Config config) {
    return new NotificationViewModel(dao, config);
  }
}

package com.raltedor.platformapplication.di;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.core.settings.environment.Environment;

import h.a.a;

public final class ConfigStorageFactory implements e.c.c_2<Environment> {
  private final a<Config> configProvider;

  public ConfigStorageFactory(a<Config> configProvider) {
    this.configProvider = configProvider;
  }

  /**
   * Fetches a Config from configProvider on every call and builds a new Environment from it.
   * Nothing is cached here.
   */
  @Override
  public Environment get() {
    return provideStorage(configProvider.get());
  }

  public static ConfigStorageFactory create(a<Config> configProvider) {
    return new ConfigStorageFactory(configProvider);
  }

  public static Environment provideStorage(Config config) {
    return e.c.f_2.e(AppProvidersModule.provideStorage(config));
  }
}

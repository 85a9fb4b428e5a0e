/*
 * Builds an Environment on demand. Each get() pulls a Config from the stored provider and hands it
 * to AppProvidersModule.provideStorage, so every call yields a new Environment.
 */
package com.raltedor.platformapplication.di;

import com.raltedor.platformapplication.base.configurations.Config;
import com.raltedor.platformapplication.core.settings.environment.Environment;

import javax.inject.Provider;

public final class ConfigStorageFactory implements e.c.c_2<Environment> {
  private final Provider<Config> configProvider;

  public ConfigStorageFactory(Provider<Config> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public Environment get() {
    return provideStorage(configProvider.get());
  }

  public static ConfigStorageFactory create(Provider<Config> configProvider) {
    return new ConfigStorageFactory(configProvider);
  }

  public static Environment provideStorage(Config config) {
    // Throws NullPointerException if the module method returns null, so get() never hands back
    // null.
    return dagger.internal.Preconditions.checkNotNull(AppProvidersModule.provideStorage(config));
  }
}

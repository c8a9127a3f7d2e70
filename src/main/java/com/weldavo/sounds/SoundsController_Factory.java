/*
 * Builds a SoundsController on demand from a context and a config, each fetched from its provider
 * at the moment get() is called.
 */
package com.weldavo.sounds;

import android.content.Context;

import com.weldavo.config.Config;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SoundsController_Factory implements Factory<SoundsController> {
  private final Provider<Context> contextProvider;
  private final Provider<Config> configProvider;

  public SoundsController_Factory(Provider<Context> contextProvider,
      Provider<Config> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SoundsController get() {
    // A new controller is constructed on every call; any sharing has to come from whatever wraps
    // this factory.
    return new SoundsController(contextProvider.get(), configProvider.get());
  }

  public static Factory<SoundsController> create(Provider<Context> contextProvider,
      Provider<Config> configProvider) {
    return new SoundsController_Factory(contextProvider, configProvider);
  }
}

/*
 * Exposes MainModule's logbackConfig$app_release method as a Dagger Factory of LogbackConfig,
 * calling the module anew on each get().
 */
package com.weldavo;

import com.lorlano.daggie.logback.LogbackConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_LogbackConfig$app_releaseFactory
    implements Factory<LogbackConfig> {
  private final MainModule module;

  public MainModule_LogbackConfig$app_releaseFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public LogbackConfig get() {
    // A null from the module stops here with a NullPointerException carrying this message, instead
    // of reaching whatever injects LogbackConfig.
    return Preconditions.checkNotNull(
        module.logbackConfig$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LogbackConfig> create(MainModule module) {
    return new MainModule_LogbackConfig$app_releaseFactory(module);
  }
}

/*
 * Supplies a Logback by calling the module's logback$daggie_logback_release with an Android
 * Context, a LoggerContext and a LogbackConfig, each taken from its provider when get() runs. A
 * null result fails fast with a NullPointerException instead of being injected.
 */
package com.lorlano.daggie.logback;

import android.content.Context;

import ch.qos.logback.classic.LoggerContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Another way to obtain a Logback besides Logback_Factory, which calls the constructor directly
 * with a root Level; this one goes through the module and passes a Context and a config instead.
 */
public final class LogbackModule_Logback$daggie_logback_releaseFactory
    implements Factory<Logback> {
  private final LogbackModule module;

  private final Provider<Context> contextProvider;

  private final Provider<LoggerContext> loggerContextProvider;

  private final Provider<LogbackConfig> configProvider;

  public LogbackModule_Logback$daggie_logback_releaseFactory(
      LogbackModule module,
      Provider<Context> contextProvider,
      Provider<LoggerContext> loggerContextProvider,
      Provider<LogbackConfig> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerContextProvider = loggerContextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Logback get() {
    // Nothing is cached, so each call repeats the three provider lookups and the module call.
    return Preconditions.checkNotNull(
        module.logback$daggie_logback_release(contextProvider.get(), loggerContextProvider.get(), configProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Logback> create(
      LogbackModule module,
      Provider<Context> contextProvider,
      Provider<LoggerContext> loggerContextProvider,
      Provider<LogbackConfig> configProvider) {
    return new LogbackModule_Logback$daggie_logback_releaseFactory(module, contextProvider, loggerContextProvider, configProvider);
  }
}

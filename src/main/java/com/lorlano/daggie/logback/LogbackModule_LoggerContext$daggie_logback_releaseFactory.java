/*
 * Supplies the LoggerContext by asking the module's loggerContext$daggie_logback_release on every
 * get(); nothing is cached here, and a null return becomes a NullPointerException. Several other
 * factories in this package take a Provider of this same type.
 */
package com.lorlano.daggie.logback;

import ch.qos.logback.classic.LoggerContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogbackModule_LoggerContext$daggie_logback_releaseFactory
    implements Factory<LoggerContext> {
  private final LogbackModule module;

  public LogbackModule_LoggerContext$daggie_logback_releaseFactory(LogbackModule module) {
    this.module = module;
  }

  @Override
  public LoggerContext get() {
    return Preconditions.checkNotNull(
        module.loggerContext$daggie_logback_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoggerContext> create(LogbackModule module) {
    return new LogbackModule_LoggerContext$daggie_logback_releaseFactory(module);
  }
}

/*
 * Supplies an Ordered-wrapped Application initializer obtained from the module's
 * logCatInitializer$daggie_logback_release, which is given a LoggerContext, a Logback and a
 * LogCatAppender. The three dependencies are resolved from their providers only at get() time, and
 * the module is asked again on every call. Returning null from the module raises a
 * NullPointerException with the message shown.
 */
package com.lorlano.daggie.logback;

import android.app.Application;

import ch.qos.logback.classic.LoggerContext;

import com.lorlano.daggie.Ordered;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LogbackModule_LogCatInitializer$daggie_logback_releaseFactory
    implements Factory<Ordered<Function1<Application, Unit>>> {
  private final LogbackModule module;

  private final Provider<LoggerContext> loggerContextProvider;

  private final Provider<Logback> logbackProvider;

  /**
   * LogCatAppender_Factory has a matching type and, if used here, builds a new appender with a
   * fresh LogCatLogger for each get().
   */
  private final Provider<LogCatAppender> logCatAppenderProvider;

  public LogbackModule_LogCatInitializer$daggie_logback_releaseFactory(
      LogbackModule module,
      Provider<LoggerContext> loggerContextProvider,
      Provider<Logback> logbackProvider,
      Provider<LogCatAppender> logCatAppenderProvider) {
    this.module = module;
    this.loggerContextProvider = loggerContextProvider;
    this.logbackProvider = logbackProvider;
    this.logCatAppenderProvider = logCatAppenderProvider;
  }

  @Override
  public Ordered<Function1<Application, Unit>> get() {
    // Arguments are evaluated left to right: the LoggerContext is obtained first, then the
    // Logback, then the appender.
    return Preconditions.checkNotNull(
        module.logCatInitializer$daggie_logback_release(loggerContextProvider.get(), logbackProvider.get(), logCatAppenderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Ordered<Function1<Application, Unit>>> create(
      LogbackModule module,
      Provider<LoggerContext> loggerContextProvider,
      Provider<Logback> logbackProvider,
      Provider<LogCatAppender> logCatAppenderProvider) {
    return new LogbackModule_LogCatInitializer$daggie_logback_releaseFactory(module, loggerContextProvider, logbackProvider, logCatAppenderProvider);
  }
}

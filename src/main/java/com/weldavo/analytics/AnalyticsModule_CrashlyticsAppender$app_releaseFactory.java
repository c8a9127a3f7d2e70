/*
 * Produces a Logback Appender for ILoggingEvent by passing a LoggerContext to AnalyticsModule's
 * crashlyticsAppender$app_release method. The context comes from a separate Provider, so this
 * factory depends on whatever binding supplies LoggerContext.
 */
package com.weldavo.analytics;

import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.Appender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_CrashlyticsAppender$app_releaseFactory
    implements Factory<Appender<ILoggingEvent>> {
  private final AnalyticsModule module;

  private final Provider<LoggerContext> loggerContextProvider;

  public AnalyticsModule_CrashlyticsAppender$app_releaseFactory(
      AnalyticsModule module, Provider<LoggerContext> loggerContextProvider) {
    this.module = module;
    this.loggerContextProvider = loggerContextProvider;
  }

  @Override
  public Appender<ILoggingEvent> get() {
    // On every get(), the LoggerContext is fetched before the module call, and a null appender is
    // turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.crashlyticsAppender$app_release(loggerContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Appender<ILoggingEvent>> create(
      AnalyticsModule module, Provider<LoggerContext> loggerContextProvider) {
    return new AnalyticsModule_CrashlyticsAppender$app_releaseFactory(
        module, loggerContextProvider);
  }
}

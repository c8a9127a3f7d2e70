/*
 * Builds a new LogCatAppender on every get(), pulling a LogCatLogger from the injected provider at
 * that moment rather than at construction; the static create() just wraps a provider in this
 * factory.
 */
package com.lorlano.daggie.logback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogCatAppender_Factory implements Factory<LogCatAppender> {
  private final Provider<LogCatLogger> logCatLoggerProvider;

  public LogCatAppender_Factory(Provider<LogCatLogger> logCatLoggerProvider) {
    this.logCatLoggerProvider = logCatLoggerProvider;
  }

  @Override
  public LogCatAppender get() {
    return new LogCatAppender(logCatLoggerProvider.get());
  }

  public static Factory<LogCatAppender> create(Provider<LogCatLogger> logCatLoggerProvider) {
    return new LogCatAppender_Factory(logCatLoggerProvider);
  }
}

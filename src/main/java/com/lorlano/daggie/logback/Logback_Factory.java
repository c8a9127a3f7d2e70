/*
 * Builds a new Logback through its constructor on each get(), passing the LoggerContext and root
 * Level taken from the two providers at call time. Unlike the module-based Logback factory there
 * is no null check, since a constructor call never yields null.
 */
package com.lorlano.daggie.logback;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.LoggerContext;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Logback_Factory implements Factory<Logback> {
  private final Provider<LoggerContext> loggerContextProvider;

  private final Provider<Level> rootLevelProvider;

  public Logback_Factory(
      Provider<LoggerContext> loggerContextProvider, Provider<Level> rootLevelProvider) {
    this.loggerContextProvider = loggerContextProvider;
    this.rootLevelProvider = rootLevelProvider;
  }

  @Override
  public Logback get() {
    return new Logback(loggerContextProvider.get(), rootLevelProvider.get());
  }

  public static Factory<Logback> create(
      Provider<LoggerContext> loggerContextProvider, Provider<Level> rootLevelProvider) {
    return new Logback_Factory(loggerContextProvider, rootLevelProvider);
  }
}

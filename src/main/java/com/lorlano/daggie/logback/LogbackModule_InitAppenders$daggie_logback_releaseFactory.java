/*
 * Supplies the function that sets up appenders for an Application by calling the module's
 * initAppenders$daggie_logback_release with an Application, a Logback, a LogbackConfig and the
 * appender set. Each of those four is fetched from its provider only when get() runs, so this
 * factory can be built before any of them exist. A null function from the module becomes a
 * NullPointerException instead of being injected.
 */
package com.lorlano.daggie.logback;

import android.app.Application;

import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.Appender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LogbackModule_InitAppenders$daggie_logback_releaseFactory
    implements Factory<Function1<Application, Unit>> {
  private final LogbackModule module;

  private final Provider<Application> appProvider;

  private final Provider<Logback> logbackProvider;

  private final Provider<LogbackConfig> configProvider;

  /**
   * Has the same type that the appenders factory in this package supplies.
   */
  private final Provider<Set<Appender<ILoggingEvent>>> appendersProvider;

  public LogbackModule_InitAppenders$daggie_logback_releaseFactory(
      LogbackModule module,
      Provider<Application> appProvider,
      Provider<Logback> logbackProvider,
      Provider<LogbackConfig> configProvider,
      Provider<Set<Appender<ILoggingEvent>>> appendersProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.logbackProvider = logbackProvider;
    this.configProvider = configProvider;
    this.appendersProvider = appendersProvider;
  }

  /**
   * Every call asks all four providers again and invokes the module again; no result is kept
   * between calls.
   */
  @Override
  public Function1<Application, Unit> get() {
    // Java evaluates these arguments left to right, so any work done to build the Application,
    // then the Logback, then the config, then the appender set happens in that order.
    return Preconditions.checkNotNull(
        module.initAppenders$daggie_logback_release(appProvider.get(), logbackProvider.get(), configProvider.get(), appendersProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same five arguments as the constructor, in the same order.
   */
  public static Factory<Function1<Application, Unit>> create(
      LogbackModule module,
      Provider<Application> appProvider,
      Provider<Logback> logbackProvider,
      Provider<LogbackConfig> configProvider,
      Provider<Set<Appender<ILoggingEvent>>> appendersProvider) {
    return new LogbackModule_InitAppenders$daggie_logback_releaseFactory(module, appProvider, logbackProvider, configProvider, appendersProvider);
  }
}

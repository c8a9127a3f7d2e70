/*
 * Supplies the set of logback appenders by delegating to the module's
 * appenders$daggie_logback_release method each time get() runs, and rejects a null set with a
 * NullPointerException carrying the message shown.
 */
package com.lorlano.daggie.logback;

import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.Appender;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class LogbackModule_Appenders$daggie_logback_releaseFactory
    implements Factory<Set<Appender<ILoggingEvent>>> {
  private final LogbackModule module;

  public LogbackModule_Appenders$daggie_logback_releaseFactory(LogbackModule module) {
    this.module = module;
  }

  @Override
  public Set<Appender<ILoggingEvent>> get() {
    // Nothing is cached here, so whether callers share one set or get a new one each time is
    // decided by the module method.
    return Preconditions.checkNotNull(
        module.appenders$daggie_logback_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Set<Appender<ILoggingEvent>>> create(LogbackModule module) {
    return new LogbackModule_Appenders$daggie_logback_releaseFactory(module);
  }
}

/*
 * Makes a fresh LogCatLogger on every get(), while create() always returns the same shared,
 * stateless factory instance.
 */
package com.lorlano.daggie.logback;

import dagger.internal.Factory;

public final class LogCatLogger_Factory implements Factory<LogCatLogger> {
  private static final LogCatLogger_Factory INSTANCE = new LogCatLogger_Factory();

  @Override
  public LogCatLogger get() {
    return new LogCatLogger();
  }

  public static Factory<LogCatLogger> create() {
    return INSTANCE;
  }
}

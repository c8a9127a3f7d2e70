/*
 * Dagger factory for AlarmScheduler. Each get() draws a Context and an AlarmManager from its
 * providers and builds a new AlarmScheduler, so any sharing of instances is left to the providers
 * or to whatever wraps this factory.
 */
package com.weldavo.alarm;

import android.app.AlarmManager;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces AlarmScheduler instances with a Context and an AlarmManager.
 */
public final class AlarmScheduler_Factory implements Factory<AlarmScheduler> {
  private final Provider<Context> contextProvider;

  private final Provider<AlarmManager> alarmManagerProvider;

  public AlarmScheduler_Factory(Provider<Context> contextProvider,
      Provider<AlarmManager> alarmManagerProvider) {
    this.contextProvider = contextProvider;
    this.alarmManagerProvider = alarmManagerProvider;
  }

  @Override
  public AlarmScheduler get() {
    // The providers are read here at call time, not when the factory is constructed.
    return new AlarmScheduler(contextProvider.get(), alarmManagerProvider.get());
  }

  public static Factory<AlarmScheduler> create(Provider<Context> contextProvider,
      Provider<AlarmManager> alarmManagerProvider) {
    return new AlarmScheduler_Factory(contextProvider, alarmManagerProvider);
  }
}

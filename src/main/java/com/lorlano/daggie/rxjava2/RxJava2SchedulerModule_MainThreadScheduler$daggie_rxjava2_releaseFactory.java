/*
 * Supplies an RxJava 2 Scheduler from the module's mainThreadScheduler$daggie_rxjava2_release each
 * time get() runs. Nothing is cached, and a null return is turned into a NullPointerException.
 */
package com.lorlano.daggie.rxjava2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

/**
 * Its type matches the mainThreadSchedulerProvider parameter of the scheduler initializer factory.
 */
public final class RxJava2SchedulerModule_MainThreadScheduler$daggie_rxjava2_releaseFactory
    implements Factory<Scheduler> {
  private final RxJava2SchedulerModule module;

  public RxJava2SchedulerModule_MainThreadScheduler$daggie_rxjava2_releaseFactory(
      RxJava2SchedulerModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return Preconditions.checkNotNull(
        module.mainThreadScheduler$daggie_rxjava2_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Scheduler> create(RxJava2SchedulerModule module) {
    return new RxJava2SchedulerModule_MainThreadScheduler$daggie_rxjava2_releaseFactory(module);
  }
}

/*
 * Supplies a Flowable<Boolean> that the module builds from a ForegroundTracker. Each get fetches
 * the tracker from the provider, calls the module's flowable method with it and returns that
 * stream.
 */
package com.lorlano.daggie.foreground;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Flowable;

import javax.inject.Provider;

public final class ForegroundModule_Flowable$daggie_foreground_releaseFactory implements Factory<Flowable<Boolean>> {
  private final ForegroundModule module;

  private final Provider<ForegroundTracker> foregroundTrackerProvider;

  public ForegroundModule_Flowable$daggie_foreground_releaseFactory(ForegroundModule module, Provider<ForegroundTracker> foregroundTrackerProvider) {
    this.module = module;
    this.foregroundTrackerProvider = foregroundTrackerProvider;
  }

  @Override
  public Flowable<Boolean> get() {
    // A null stream from the module is rejected here with a NullPointerException, so callers never
    // receive null.
    return Preconditions.checkNotNull(module.flowable$daggie_foreground_release(foregroundTrackerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Flowable<Boolean>> create(ForegroundModule module, Provider<ForegroundTracker> foregroundTrackerProvider) {
    return new ForegroundModule_Flowable$daggie_foreground_releaseFactory(module, foregroundTrackerProvider);
  }
}

/*
 * Supplies the Application.ActivityLifecycleCallbacks for the foreground package. On each get it
 * takes a ForegroundTracker from its provider and lets the module turn it into callbacks. Only the
 * module and provider are stored, so each get repeats both steps, and any sharing of the tracker
 * is up to the provider.
 */
package com.lorlano.daggie.foreground;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForegroundModule_ActivityLifecycleCallbacks$daggie_foreground_releaseFactory implements Factory<Application.ActivityLifecycleCallbacks> {
  private final ForegroundModule module;

  private final Provider<ForegroundTracker> foregroundTrackerProvider;

  public ForegroundModule_ActivityLifecycleCallbacks$daggie_foreground_releaseFactory(ForegroundModule module, Provider<ForegroundTracker> foregroundTrackerProvider) {
    this.module = module;
    this.foregroundTrackerProvider = foregroundTrackerProvider;
  }

  @Override
  public Application.ActivityLifecycleCallbacks get() {
    // A null return from the module method ends in a NullPointerException and never reaches the
    // caller.
    return Preconditions.checkNotNull(module.activityLifecycleCallbacks$daggie_foreground_release(foregroundTrackerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application.ActivityLifecycleCallbacks> create(ForegroundModule module, Provider<ForegroundTracker> foregroundTrackerProvider) {
    return new ForegroundModule_ActivityLifecycleCallbacks$daggie_foreground_releaseFactory(module, foregroundTrackerProvider);
  }
}

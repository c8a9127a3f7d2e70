/*
 * Supplies a ForegroundTracker and needs no inputs: get calls the module's foregroundTracker
 * method on each call and throws a NullPointerException if that method returns null.
 */
package com.lorlano.daggie.foreground;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForegroundModule_ForegroundTracker$daggie_foreground_releaseFactory implements Factory<ForegroundTracker> {
  /**
   * The module is the only state, and both create and the constructor just store it.
   */
  private final ForegroundModule module;

  public ForegroundModule_ForegroundTracker$daggie_foreground_releaseFactory(ForegroundModule module) {
    this.module = module;
  }

  @Override
  public ForegroundTracker get() {
    return Preconditions.checkNotNull(module.foregroundTracker$daggie_foreground_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForegroundTracker> create(ForegroundModule module) {
    return new ForegroundModule_ForegroundTracker$daggie_foreground_releaseFactory(module);
  }
}

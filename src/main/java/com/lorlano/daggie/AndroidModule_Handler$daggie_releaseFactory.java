/*
 * Supplies a Handler for injection by calling the module's no-argument method on every get, with
 * no Application dependency and no caching.
 */
package com.lorlano.daggie;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_Handler$daggie_releaseFactory implements Factory<Handler> {
  private final AndroidModule module;

  public AndroidModule_Handler$daggie_releaseFactory(AndroidModule module) {
    this.module = module;
  }

  /**
   * checkNotNull turns a null module result into a NullPointerException with this message.
   */
  @Override
  public Handler get() {
    return Preconditions.checkNotNull(
        module.handler$daggie_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Handler> create(AndroidModule module) {
    return new AndroidModule_Handler$daggie_releaseFactory(module);
  }
}

/*
 * Supplies a PowerManager for injection through the module's power-service method, which receives
 * the Application fetched from the provider on each get; nothing is cached.
 */
package com.lorlano.daggie;

import android.app.Application;
import android.os.PowerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_PowerService$daggie_releaseFactory implements Factory<PowerManager> {
  private final AndroidModule module;

  private final Provider<Application> applicationProvider;

  public AndroidModule_PowerService$daggie_releaseFactory(AndroidModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A null from the module method makes checkNotNull throw a NullPointerException with this
   * message.
   */
  @Override
  public PowerManager get() {
    return Preconditions.checkNotNull(
        module.powerService$daggie_release(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps its arguments; nothing is resolved until get runs.
   */
  public static Factory<PowerManager> create(AndroidModule module,
      Provider<Application> applicationProvider) {
    return new AndroidModule_PowerService$daggie_releaseFactory(module, applicationProvider);
  }
}

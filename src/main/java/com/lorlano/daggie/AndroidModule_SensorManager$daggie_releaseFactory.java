/*
 * Supplies a SensorManager for injection by resolving the Application from its provider on each
 * get and passing it to the module method; results are not kept.
 */
package com.lorlano.daggie;

import android.app.Application;
import android.hardware.SensorManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_SensorManager$daggie_releaseFactory implements Factory<SensorManager> {
  private final AndroidModule module;

  private final Provider<Application> applicationProvider;

  public AndroidModule_SensorManager$daggie_releaseFactory(AndroidModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * checkNotNull rejects a null SensorManager by throwing a NullPointerException with this
   * message.
   */
  @Override
  public SensorManager get() {
    return Preconditions.checkNotNull(
        module.sensorManager$daggie_release(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores module and provider as given; no lookup happens here.
   */
  public static Factory<SensorManager> create(AndroidModule module,
      Provider<Application> applicationProvider) {
    return new AndroidModule_SensorManager$daggie_releaseFactory(module, applicationProvider);
  }
}

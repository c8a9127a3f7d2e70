/*
 * Supplies a Geocoder for injection: each get call fetches the Application from its provider and
 * passes it to the module method, with no caching between calls.
 */
package com.lorlano.daggie;

import android.app.Application;
import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_Geocoder$daggie_releaseFactory implements Factory<Geocoder> {
  private final AndroidModule module;

  private final Provider<Application> applicationProvider;

  public AndroidModule_Geocoder$daggie_releaseFactory(AndroidModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A null module result makes checkNotNull throw a NullPointerException with this message rather
   * than return null.
   */
  @Override
  public Geocoder get() {
    return Preconditions.checkNotNull(
        module.geocoder$daggie_release(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores both arguments; resolution waits for get.
   */
  public static Factory<Geocoder> create(AndroidModule module,
      Provider<Application> applicationProvider) {
    return new AndroidModule_Geocoder$daggie_releaseFactory(module, applicationProvider);
  }
}

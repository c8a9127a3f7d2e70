/*
 * Supplies an ActivityManager for injection: each get call fetches the Application from its
 * provider and hands it to the module method, with no caching between calls.
 */
package com.lorlano.daggie;

import android.app.ActivityManager;
import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ActivityManager$daggie_releaseFactory implements Factory<ActivityManager> {
  private final AndroidModule module;

  private final Provider<Application> applicationProvider;

  public AndroidModule_ActivityManager$daggie_releaseFactory(AndroidModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A null from the module method makes checkNotNull throw a NullPointerException with this
   * message instead of returning null.
   */
  @Override
  public ActivityManager get() {
    return Preconditions.checkNotNull(
        module.activityManager$daggie_release(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps its arguments; nothing is resolved until get runs.
   */
  public static Factory<ActivityManager> create(AndroidModule module,
      Provider<Application> applicationProvider) {
    return new AndroidModule_ActivityManager$daggie_releaseFactory(module, applicationProvider);
  }
}

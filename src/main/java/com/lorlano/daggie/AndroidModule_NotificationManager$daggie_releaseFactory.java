/*
 * Wraps AndroidModule.notificationManager$daggie_release as a Factory<NotificationManager> with no
 * caching. Each get() fetches the Application from applicationProvider and runs the module method,
 * which looks the service up again.
 */
package com.lorlano.daggie;

import android.app.Application;
import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that supplies a NotificationManager by passing the Application from
 * applicationProvider to the module method.
 */
public final class AndroidModule_NotificationManager$daggie_releaseFactory implements Factory<NotificationManager> {
  private final AndroidModule module;

  private final Provider<Application> applicationProvider;

  public AndroidModule_NotificationManager$daggie_releaseFactory(AndroidModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationManager get() {
    // If getSystemService returns null, the module method's cast throws first, so the failure
    // surfaces there rather than in checkNotNull.
    return Preconditions.checkNotNull(
        module.notificationManager$daggie_release(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static Factory<NotificationManager> create(AndroidModule module,
      Provider<Application> applicationProvider) {
    return new AndroidModule_NotificationManager$daggie_releaseFactory(module, applicationProvider);
  }
}

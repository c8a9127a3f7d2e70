/*
 * Exposes AnalyticsModule's crashlytics$app_release method as a Dagger Factory of Crashlytics and
 * keeps no instance of its own between calls.
 */
package com.weldavo.analytics;

import com.crashlytics.android.Crashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_Crashlytics$app_releaseFactory
    implements Factory<Crashlytics> {
  private final AnalyticsModule module;

  public AnalyticsModule_Crashlytics$app_releaseFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public Crashlytics get() {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.crashlytics$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Crashlytics> create(AnalyticsModule module) {
    return new AnalyticsModule_Crashlytics$app_releaseFactory(module);
  }
}

/*
 * Exposes AnalyticsModule's answers$app_release method as a Dagger Factory of Answers. Each get()
 * calls the module again and rejects a null result with a NullPointerException carrying the given
 * message.
 */
package com.weldavo.analytics;

import com.crashlytics.android.answers.Answers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_Answers$app_releaseFactory implements Factory<Answers> {
  private final AnalyticsModule module;

  public AnalyticsModule_Answers$app_releaseFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public Answers get() {
    return Preconditions.checkNotNull(
        module.answers$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Answers> create(AnalyticsModule module) {
    return new AnalyticsModule_Answers$app_releaseFactory(module);
  }
}

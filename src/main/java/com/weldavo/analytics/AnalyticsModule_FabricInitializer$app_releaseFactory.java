/*
 * Supplies a Kotlin function from Application to Unit, built by AnalyticsModule's
 * fabricInitializer$app_release out of a Crashlytics and an Answers instance. Each of these comes
 * from its own Provider, held since construction and read every time get() runs. The function is
 * only returned here and is never invoked.
 */
package com.weldavo.analytics;

import android.app.Application;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnalyticsModule_FabricInitializer$app_releaseFactory
    implements Factory<Function1<Application, Unit>> {
  private final AnalyticsModule module;

  private final Provider<Crashlytics> crashlyticsProvider;

  private final Provider<Answers> answersProvider;

  public AnalyticsModule_FabricInitializer$app_releaseFactory(
      AnalyticsModule module,
      Provider<Crashlytics> crashlyticsProvider,
      Provider<Answers> answersProvider) {
    this.module = module;
    this.crashlyticsProvider = crashlyticsProvider;
    this.answersProvider = answersProvider;
  }

  @Override
  public Function1<Application, Unit> get() {
    // Java evaluates the arguments left to right, so Crashlytics is fetched before Answers. A null
    // result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.fabricInitializer$app_release(crashlyticsProvider.get(), answersProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Function1<Application, Unit>> create(
      AnalyticsModule module,
      Provider<Crashlytics> crashlyticsProvider,
      Provider<Answers> answersProvider) {
    return new AnalyticsModule_FabricInitializer$app_releaseFactory(
        module, crashlyticsProvider, answersProvider);
  }
}

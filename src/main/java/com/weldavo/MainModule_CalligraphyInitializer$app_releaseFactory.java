/*
 * Adapts MainModule's calligraphyInitializer$app_release method to Dagger's Factory interface,
 * yielding a Kotlin function that takes an Application and returns Unit. Every get() calls the
 * module method again, so nothing is cached here.
 */
package com.weldavo;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MainModule_CalligraphyInitializer$app_releaseFactory
    implements Factory<Function1<Application, Unit>> {
  private final MainModule module;

  public MainModule_CalligraphyInitializer$app_releaseFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public Function1<Application, Unit> get() {
    // A null from the module method makes checkNotNull throw a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        module.calligraphyInitializer$app_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Function1<Application, Unit>>
      create(MainModule module) {
    return new MainModule_CalligraphyInitializer$app_releaseFactory(module);
  }
}

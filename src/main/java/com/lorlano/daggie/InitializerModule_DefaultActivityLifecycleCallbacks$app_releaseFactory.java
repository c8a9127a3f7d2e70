/*
 * Supplies the default set of activity lifecycle callbacks by asking the module anew on every get;
 * no other dependency is needed.
 */
package com.lorlano.daggie;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class InitializerModule_DefaultActivityLifecycleCallbacks$app_releaseFactory implements Factory<Set<Application.ActivityLifecycleCallbacks>> {
  private final InitializerModule module;

  public InitializerModule_DefaultActivityLifecycleCallbacks$app_releaseFactory(InitializerModule module) {
    this.module = module;
  }

  /**
   * A null set from the module triggers a NullPointerException through checkNotNull; an empty set
   * passes unchanged.
   */
  @Override
  public Set<Application.ActivityLifecycleCallbacks> get() {
    return Preconditions.checkNotNull(
        module.defaultActivityLifecycleCallbacks$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module; the set is built when get is called.
   */
  public static Factory<Set<Application.ActivityLifecycleCallbacks>> create(
      InitializerModule module) {
    return new InitializerModule_DefaultActivityLifecycleCallbacks$app_releaseFactory(module);
  }
}

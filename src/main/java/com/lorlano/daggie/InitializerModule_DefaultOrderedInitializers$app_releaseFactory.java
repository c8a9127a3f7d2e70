/*
 * Supplies the default set of Ordered-wrapped initializer functions, each taking an Application
 * and returning Unit, by calling the module on every get.
 */
package com.lorlano.daggie;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InitializerModule_DefaultOrderedInitializers$app_releaseFactory implements Factory<Set<Ordered<Function1<Application, Unit>>>> {
  private final InitializerModule module;

  public InitializerModule_DefaultOrderedInitializers$app_releaseFactory(InitializerModule module) {
    this.module = module;
  }

  /**
   * checkNotNull only guards against null: an empty set is returned as is, while null throws a
   * NullPointerException with this message.
   */
  @Override
  public Set<Ordered<Function1<Application, Unit>>> get() {
    return Preconditions.checkNotNull(
        module.defaultOrderedInitializers$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module; the set is requested later, in get.
   */
  public static Factory<Set<Ordered<Function1<Application, Unit>>>> create(
      InitializerModule module) {
    return new InitializerModule_DefaultOrderedInitializers$app_releaseFactory(module);
  }
}

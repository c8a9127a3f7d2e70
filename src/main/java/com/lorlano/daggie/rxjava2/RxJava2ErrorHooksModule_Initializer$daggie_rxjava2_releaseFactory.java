/*
 * Supplies an Ordered-wrapped Application initializer from the module's
 * initializer$daggie_rxjava2_release. That method takes no arguments, so this factory holds only
 * the module. Each get() calls the module again, and a null result raises a NullPointerException.
 */
package com.lorlano.daggie.rxjava2;

import android.app.Application;

import com.lorlano.daggie.Ordered;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RxJava2ErrorHooksModule_Initializer$daggie_rxjava2_releaseFactory
    implements Factory<Ordered<Function1<Application, Unit>>> {
  private final RxJava2ErrorHooksModule module;

  public RxJava2ErrorHooksModule_Initializer$daggie_rxjava2_releaseFactory(
      RxJava2ErrorHooksModule module) {
    this.module = module;
  }

  @Override
  public Ordered<Function1<Application, Unit>> get() {
    // The message states the rule being enforced: a @Provides method not marked @Nullable must not
    // return null.
    return Preconditions.checkNotNull(
        module.initializer$daggie_rxjava2_release(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Ordered<Function1<Application, Unit>>> create(
      RxJava2ErrorHooksModule module) {
    return new RxJava2ErrorHooksModule_Initializer$daggie_rxjava2_releaseFactory(module);
  }
}

/*
 * Supplies an Ordered<Function1<Application, Unit>>, taken directly from the module's initializer
 * method with no other inputs. Each get calls that method again, and a null result throws a
 * NullPointerException instead of being returned.
 */
package com.lorlano.daggie.jodatime;

import android.app.Application;

import com.lorlano.daggie.Ordered;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JodaTimeModule_Initializer$daggie_jodatime_releaseFactory implements Factory<Ordered<Function1<Application, Unit>>> {
  private final JodaTimeModule module;

  public JodaTimeModule_Initializer$daggie_jodatime_releaseFactory(JodaTimeModule module) {
    this.module = module;
  }

  @Override
  public Ordered<Function1<Application, Unit>> get() {
    return Preconditions.checkNotNull(module.initializer$daggie_jodatime_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Ordered<Function1<Application, Unit>>> create(JodaTimeModule module) {
    return new JodaTimeModule_Initializer$daggie_jodatime_releaseFactory(module);
  }
}

/*
 * Supplies the module's default set of Registry configurators, each a function from Registry to
 * Unit. Every get calls the module method again; a null set throws a NullPointerException, while
 * an empty set is returned as is.
 */
package com.lorlano.daggie.glide;

import com.bumptech.glide.Registry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GlideModule_DefaultRegistryConfigurators$daggie_glide_releaseFactory implements Factory<Set<Function1<Registry, Unit>>> {
  private final GlideModule module;

  public GlideModule_DefaultRegistryConfigurators$daggie_glide_releaseFactory(GlideModule module) {
    this.module = module;
  }

  @Override
  public Set<Function1<Registry, Unit>> get() {
    return Preconditions.checkNotNull(module.defaultRegistryConfigurators$daggie_glide_release(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Set<Function1<Registry, Unit>>> create(GlideModule module) {
    return new GlideModule_DefaultRegistryConfigurators$daggie_glide_releaseFactory(module);
  }
}

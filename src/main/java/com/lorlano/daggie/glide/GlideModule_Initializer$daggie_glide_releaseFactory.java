/*
 * Supplies an Application initializer, a function from Application to Unit. The module builds it
 * from two sets of configurators, one acting on a GlideBuilder and one on a Registry. Each get
 * asks both providers for their current sets and passes them to the module's initializer method,
 * and no result is kept between calls.
 */
package com.lorlano.daggie.glide;

import android.app.Application;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GlideModule_Initializer$daggie_glide_releaseFactory implements Factory<Function1<Application, Unit>> {
  private final GlideModule module;

  private final Provider<Set<Function1<GlideBuilder, Unit>>> glideBuilderConfiguratorsProvider;

  private final Provider<Set<Function1<Registry, Unit>>> registryConfiguratorsProvider;

  public GlideModule_Initializer$daggie_glide_releaseFactory(GlideModule module,
      Provider<Set<Function1<GlideBuilder, Unit>>> glideBuilderConfiguratorsProvider,
      Provider<Set<Function1<Registry, Unit>>> registryConfiguratorsProvider) {
    this.module = module;
    this.glideBuilderConfiguratorsProvider = glideBuilderConfiguratorsProvider;
    this.registryConfiguratorsProvider = registryConfiguratorsProvider;
  }

  @Override
  public Function1<Application, Unit> get() {
    return Preconditions.checkNotNull(
        module.initializer$daggie_glide_release(glideBuilderConfiguratorsProvider.get(), registryConfiguratorsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Function1<Application, Unit>> create(GlideModule module,
      Provider<Set<Function1<GlideBuilder, Unit>>> glideBuilderConfiguratorsProvider,
      Provider<Set<Function1<Registry, Unit>>> registryConfiguratorsProvider) {
    return new GlideModule_Initializer$daggie_glide_releaseFactory(module, glideBuilderConfiguratorsProvider,
        registryConfiguratorsProvider);
  }
}

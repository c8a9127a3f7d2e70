/*
 * Supplies a Registry configurator, a function from Registry to Unit, that the module makes from
 * an OkHttpClient. Each get fetches the client from its provider and hands it to the module's
 * registryConfigurator method.
 */
package com.lorlano.daggie.glide;

import com.bumptech.glide.Registry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.OkHttpClient;

public final class GlideModule_RegistryConfigurator$daggie_glide_releaseFactory implements Factory<Function1<Registry, Unit>> {
  private final GlideModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public GlideModule_RegistryConfigurator$daggie_glide_releaseFactory(GlideModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Function1<Registry, Unit> get() {
    // The client is requested from the provider on every call, so any sharing of it is up to that
    // provider; a null configurator throws a NullPointerException.
    return Preconditions.checkNotNull(module.registryConfigurator$daggie_glide_release(okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Function1<Registry, Unit>> create(GlideModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new GlideModule_RegistryConfigurator$daggie_glide_releaseFactory(module, okHttpClientProvider);
  }
}

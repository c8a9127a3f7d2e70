/*
 * Dagger factory that builds a new Config on every get(), taking the Context from its provider at
 * that moment; create() wires the provider in.
 */
package com.weldavo.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Constructs a new Config from the Context provider on each get().
 */
public final class Config_Factory implements Factory<Config> {
  private final Provider<Context> contextProvider;

  public Config_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Config get() {
    return new Config(contextProvider.get());
  }

  public static Factory<Config> create(Provider<Context> contextProvider) {
    return new Config_Factory(contextProvider);
  }
}

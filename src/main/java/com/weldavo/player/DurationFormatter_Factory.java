/*
 * Creates a DurationFormatter on demand from a Context provider. The constructor and create() take
 * the same provider, and get() looks up the Context only when a formatter is requested.
 */
package com.weldavo.player;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DurationFormatter_Factory implements Factory<DurationFormatter> {
  private final Provider<Context> contextProvider;

  public DurationFormatter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DurationFormatter get() {
    return new DurationFormatter(contextProvider.get());
  }

  public static Factory<DurationFormatter> create(Provider<Context> contextProvider) {
    return new DurationFormatter_Factory(contextProvider);
  }
}

/*
 * Turns AndroidModule.context$daggie_release into a Factory<Context>. Nothing is cached: each
 * get() asks applicationProvider for the Application and calls the module method again.
 */
package com.lorlano.daggie;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that supplies a Context by passing the Application from applicationProvider to
 * the module method.
 */
public final class AndroidModule_Context$daggie_releaseFactory implements Factory<Context> {
  private final AndroidModule module;

  private final Provider<Application> applicationProvider;

  public AndroidModule_Context$daggie_releaseFactory(AndroidModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // checkNotNull throws NullPointerException with this message if the module returns null; here
    // the module returns the Application it was given.
    return Preconditions.checkNotNull(
        module.context$daggie_release(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor with the same two arguments.
   */
  public static Factory<Context> create(AndroidModule module,
      Provider<Application> applicationProvider) {
    return new AndroidModule_Context$daggie_releaseFactory(module, applicationProvider);
  }
}

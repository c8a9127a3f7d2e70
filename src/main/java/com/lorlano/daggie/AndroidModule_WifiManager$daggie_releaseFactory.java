/*
 * Supplies a WifiManager for injection: each get call fetches the Application from its provider
 * and hands it to the module method, with no caching between calls.
 */
package com.lorlano.daggie;

import android.app.Application;
import android.net.wifi.WifiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_WifiManager$daggie_releaseFactory implements Factory<WifiManager> {
  private final AndroidModule module;

  private final Provider<Application> applicationProvider;

  public AndroidModule_WifiManager$daggie_releaseFactory(AndroidModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Should the module method return null, checkNotNull throws a NullPointerException with this
   * message.
   */
  @Override
  public WifiManager get() {
    return Preconditions.checkNotNull(
        module.wifiManager$daggie_release(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps its arguments; nothing is resolved until get runs.
   */
  public static Factory<WifiManager> create(AndroidModule module,
      Provider<Application> applicationProvider) {
    return new AndroidModule_WifiManager$daggie_releaseFactory(module, applicationProvider);
  }
}

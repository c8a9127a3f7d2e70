/*
 * Supplies a BillingManager on demand: get pulls a PlayBillingManager from the stored provider,
 * passes it to the module's provideBillingManager$app_release method and returns that method's
 * result. The constructor and create only store the module and provider, so nothing is built until
 * get runs.
 */
package com.lorlano.daggie;

import com.weldavo.iab.BillingManager;
import com.weldavo.iab.PlayBillingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReleaseModule_ProvideBillingManager$app_releaseFactory implements Factory<BillingManager> {
  private final ReleaseModule module;

  private final Provider<PlayBillingManager> playBillingManagerProvider;

  public ReleaseModule_ProvideBillingManager$app_releaseFactory(ReleaseModule module, Provider<PlayBillingManager> playBillingManagerProvider) {
    this.module = module;
    this.playBillingManagerProvider = playBillingManagerProvider;
  }

  @Override
  public BillingManager get() {
    // The provider is asked on every call, and a null result from the module throws a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideBillingManager$app_release(playBillingManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BillingManager> create(ReleaseModule module, Provider<PlayBillingManager> playBillingManagerProvider) {
    return new ReleaseModule_ProvideBillingManager$app_releaseFactory(module, playBillingManagerProvider);
  }
}

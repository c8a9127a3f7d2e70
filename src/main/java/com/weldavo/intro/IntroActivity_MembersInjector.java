/*
 * Fills the billingManager field of an existing IntroActivity with a BillingManager taken from a
 * provider. injectMembers() fetches the value and hands it to the static injectBillingManager(),
 * which can also be called directly with a value already in hand.
 */
package com.weldavo.intro;

import com.weldavo.iab.BillingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroActivity_MembersInjector implements MembersInjector<IntroActivity> {
  private final Provider<BillingManager> billingManagerProvider;

  public IntroActivity_MembersInjector(Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<IntroActivity> create(
      Provider<BillingManager> billingManagerProvider) {
    return new IntroActivity_MembersInjector(billingManagerProvider);
  }

  @Override
  public void injectMembers(IntroActivity instance) {
    // The provider is asked again on every injection, so whether the same manager comes back
    // depends on its binding.
    injectBillingManager(instance, billingManagerProvider.get());
  }

  public static void injectBillingManager(
      IntroActivity instance, BillingManager billingManager) {
    instance.billingManager = billingManager;
  }
}

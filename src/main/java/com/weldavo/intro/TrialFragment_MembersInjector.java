/*
 * Supplies a TrialFragment with its BillingManager. injectMembers() reads one value from the
 * provider held since construction and stores it through the static injectBillingManager(),
 * overwriting whatever the field held before.
 */
package com.weldavo.intro;

import com.weldavo.iab.BillingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrialFragment_MembersInjector implements MembersInjector<TrialFragment> {
  private final Provider<BillingManager> billingManagerProvider;

  public TrialFragment_MembersInjector(Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  public static MembersInjector<TrialFragment> create(
      Provider<BillingManager> billingManagerProvider) {
    return new TrialFragment_MembersInjector(billingManagerProvider);
  }

  @Override
  public void injectMembers(TrialFragment instance) {
    injectBillingManager(instance, billingManagerProvider.get());
  }

  public static void injectBillingManager(
      TrialFragment instance, BillingManager billingManager) {
    // Plain assignment with no null check, so a null from the caller ends up in the field as is.
    instance.billingManager = billingManager;
  }
}

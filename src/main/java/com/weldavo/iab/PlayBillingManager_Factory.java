/*
 * Builds a PlayBillingManager for Dagger's object graph by pulling an Application and an Analytics
 * instance from two providers at the moment get() runs. The static create() wraps the same two
 * providers in a new factory.
 */
package com.weldavo.iab;

import android.app.Application;

import com.weldavo.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayBillingManager_Factory implements Factory<PlayBillingManager> {
  private final Provider<Application> appProvider;

  private final Provider<Analytics> analyticsProvider;

  public PlayBillingManager_Factory(
      Provider<Application> appProvider, Provider<Analytics> analyticsProvider) {
    this.appProvider = appProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PlayBillingManager get() {
    // Each call builds a fresh manager, and nothing is cached here.
    return new PlayBillingManager(appProvider.get(), analyticsProvider.get());
  }

  public static Factory<PlayBillingManager> create(
      Provider<Application> appProvider, Provider<Analytics> analyticsProvider) {
    return new PlayBillingManager_Factory(appProvider, analyticsProvider);
  }
}

/*
 * Builds a PlaybackController from a Context and an ActivityManager, each taken from its own
 * provider when get() runs. Neither provider is touched during construction or create(), so their
 * values are resolved once per get() call.
 */
package com.weldavo.player;

import android.app.ActivityManager;
import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaybackController_Factory implements Factory<PlaybackController> {
  private final Provider<Context> contextProvider;

  private final Provider<ActivityManager> activityManagerProvider;

  public PlaybackController_Factory(Provider<Context> contextProvider,
      Provider<ActivityManager> activityManagerProvider) {
    this.contextProvider = contextProvider;
    this.activityManagerProvider = activityManagerProvider;
  }

  @Override
  public PlaybackController get() {
    // Arguments are fetched in constructor order, Context first.
    return new PlaybackController(contextProvider.get(), activityManagerProvider.get());
  }

  public static Factory<PlaybackController> create(Provider<Context> contextProvider,
      Provider<ActivityManager> activityManagerProvider) {
    return new PlaybackController_Factory(contextProvider, activityManagerProvider);
  }
}

/*
 * Creates a FeedbackController from an Android Context and a PlaybackController, each taken from
 * its own Provider. Every get() constructs a fresh controller and queries both providers again,
 * context first, so whether the controller is shared is up to whoever calls get().
 */
package com.weldavo.feedback;

import android.content.Context;

import com.weldavo.player.PlaybackController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackController_Factory implements Factory<FeedbackController> {
  private final Provider<Context> contextProvider;

  private final Provider<PlaybackController> playbackControllerProvider;

  public FeedbackController_Factory(
      Provider<Context> contextProvider, Provider<PlaybackController> playbackControllerProvider) {
    this.contextProvider = contextProvider;
    this.playbackControllerProvider = playbackControllerProvider;
  }

  @Override
  public FeedbackController get() {
    return new FeedbackController(contextProvider.get(), playbackControllerProvider.get());
  }

  public static Factory<FeedbackController> create(
      Provider<Context> contextProvider, Provider<PlaybackController> playbackControllerProvider) {
    return new FeedbackController_Factory(contextProvider, playbackControllerProvider);
  }
}

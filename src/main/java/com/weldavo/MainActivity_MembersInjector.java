/*
 * Fills the three controller fields of a MainActivity that Dagger does not construct itself,
 * taking each value from a Provider supplied at creation. injectMembers pulls one value from each
 * provider in the order sounds, playback, feedback and hands it to the matching static setter,
 * which writes the activity's field directly. Because these assignments reach the fields from this
 * package, those fields cannot be private. The static setters can also be called on their own to
 * set a single field.
 */
package com.weldavo;

import com.weldavo.feedback.FeedbackController;
import com.weldavo.player.PlaybackController;
import com.weldavo.sounds.SoundsController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<SoundsController> soundsControllerProvider;

  private final Provider<PlaybackController> playbackControllerProvider;

  private final Provider<FeedbackController> feedbackControllerProvider;

  public MainActivity_MembersInjector(Provider<SoundsController> soundsControllerProvider,
      Provider<PlaybackController> playbackControllerProvider,
      Provider<FeedbackController> feedbackControllerProvider) {
    this.soundsControllerProvider = soundsControllerProvider;
    this.playbackControllerProvider = playbackControllerProvider;
    this.feedbackControllerProvider = feedbackControllerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<SoundsController> soundsControllerProvider,
      Provider<PlaybackController> playbackControllerProvider,
      Provider<FeedbackController> feedbackControllerProvider) {
    return new MainActivity_MembersInjector(
        soundsControllerProvider, playbackControllerProvider, feedbackControllerProvider);
  }

  /**
   * Each provider's get() runs on every call, so whether the activity receives a shared or a new
   * controller depends on the provider it was given, not on this class.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectSoundsController(instance, soundsControllerProvider.get());
    injectPlaybackController(instance, playbackControllerProvider.get());
    injectFeedbackController(instance, feedbackControllerProvider.get());
  }

  public static void injectSoundsController(
      MainActivity instance, SoundsController soundsController) {
    instance.soundsController = soundsController;
  }

  public static void injectPlaybackController(
      MainActivity instance, PlaybackController playbackController) {
    instance.playbackController = playbackController;
  }

  public static void injectFeedbackController(
      MainActivity instance, FeedbackController feedbackController) {
    instance.feedbackController = feedbackController;
  }
}

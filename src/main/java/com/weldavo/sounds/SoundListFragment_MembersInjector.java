/*
 * Fills a SoundListFragment's sounds and playback controller fields from two providers;
 * injectMembers fetches one value from each provider per call and hands it to the matching static
 * setter, in that order.
 */
package com.weldavo.sounds;

import com.weldavo.player.PlaybackController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SoundListFragment_MembersInjector implements MembersInjector<SoundListFragment> {
  private final Provider<SoundsController> soundsControllerProvider;
  private final Provider<PlaybackController> playbackControllerProvider;

  public SoundListFragment_MembersInjector(Provider<SoundsController> soundsControllerProvider,
      Provider<PlaybackController> playbackControllerProvider) {
    this.soundsControllerProvider = soundsControllerProvider;
    this.playbackControllerProvider = playbackControllerProvider;
  }

  public static MembersInjector<SoundListFragment> create(
      Provider<SoundsController> soundsControllerProvider,
      Provider<PlaybackController> playbackControllerProvider) {
    return new SoundListFragment_MembersInjector(soundsControllerProvider,
        playbackControllerProvider);
  }

  @Override
  public void injectMembers(SoundListFragment instance) {
    // Providers are read anew on every injectMembers call, so injecting the same fragment twice
    // may replace its controllers with new objects unless the provider returns a shared one.
    injectSoundsController(instance, soundsControllerProvider.get());
    injectPlaybackController(instance, playbackControllerProvider.get());
  }

  public static void injectSoundsController(SoundListFragment instance,
      SoundsController soundsController) {
    instance.soundsController = soundsController;
  }

  /**
   * Writes the field directly, so a caller can supply its own controller.
   */
  public static void injectPlaybackController(SoundListFragment instance,
      PlaybackController playbackController) {
    instance.playbackController = playbackController;
  }
}

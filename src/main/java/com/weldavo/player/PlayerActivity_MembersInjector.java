/*
 * Injects a PlayerActivity with a PlaybackController and a VolumeController. Both providers are
 * stored at construction, and injectMembers() reads each once and hands it to a matching static
 * setter. Those setters can also be used on their own to set one field without the other.
 */
package com.weldavo.player;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerActivity_MembersInjector implements MembersInjector<PlayerActivity> {
  private final Provider<PlaybackController> playbackControllerProvider;

  private final Provider<VolumeController> volumeControllerProvider;

  public PlayerActivity_MembersInjector(Provider<PlaybackController> playbackControllerProvider,
      Provider<VolumeController> volumeControllerProvider) {
    this.playbackControllerProvider = playbackControllerProvider;
    this.volumeControllerProvider = volumeControllerProvider;
  }

  public static MembersInjector<PlayerActivity> create(
      Provider<PlaybackController> playbackControllerProvider,
      Provider<VolumeController> volumeControllerProvider) {
    return new PlayerActivity_MembersInjector(playbackControllerProvider, volumeControllerProvider);
  }

  @Override
  public void injectMembers(PlayerActivity instance) {
    // The two fields are assigned one after the other, so if the volume provider throws, the
    // playback field is already set.
    injectPlaybackController(instance, playbackControllerProvider.get());
    injectVolumeController(instance, volumeControllerProvider.get());
  }

  public static void injectPlaybackController(
      PlayerActivity instance, PlaybackController playbackController) {
    // Direct field write with no check, so a null argument is stored as is.
    instance.playbackController = playbackController;
  }

  public static void injectVolumeController(
      PlayerActivity instance, VolumeController volumeController) {
    instance.volumeController = volumeController;
  }
}

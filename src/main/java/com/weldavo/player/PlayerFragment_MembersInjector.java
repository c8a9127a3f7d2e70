/*
 * Populates five fields of a PlayerFragment: the sounds, playback and volume controllers, an alarm
 * scheduler and a duration formatter. Providers for all five are passed in one fixed order to the
 * constructor or create(), and injectMembers() draws one value from each and assigns it through
 * its own static setter. The setters are independent, so a caller can set any single field
 * directly.
 */
package com.weldavo.player;

import com.weldavo.alarm.AlarmScheduler;
import com.weldavo.sounds.SoundsController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlayerFragment_MembersInjector implements MembersInjector<PlayerFragment> {
  /**
   * The constructor and create() parameters follow the same order as these fields. Since each
   * provider has a different type argument, passing them in the wrong order fails to compile.
   */
  private final Provider<SoundsController> soundsControllerProvider;

  private final Provider<PlaybackController> playbackControllerProvider;

  private final Provider<VolumeController> volumeControllerProvider;

  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  private final Provider<DurationFormatter> durationFormatterProvider;

  public PlayerFragment_MembersInjector(Provider<SoundsController> soundsControllerProvider,
      Provider<PlaybackController> playbackControllerProvider,
      Provider<VolumeController> volumeControllerProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<DurationFormatter> durationFormatterProvider) {
    this.soundsControllerProvider = soundsControllerProvider;
    this.playbackControllerProvider = playbackControllerProvider;
    this.volumeControllerProvider = volumeControllerProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
    this.durationFormatterProvider = durationFormatterProvider;
  }

  public static MembersInjector<PlayerFragment> create(
      Provider<SoundsController> soundsControllerProvider,
      Provider<PlaybackController> playbackControllerProvider,
      Provider<VolumeController> volumeControllerProvider,
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<DurationFormatter> durationFormatterProvider) {
    return new PlayerFragment_MembersInjector(soundsControllerProvider,
        playbackControllerProvider, volumeControllerProvider, alarmSchedulerProvider,
        durationFormatterProvider);
  }

  @Override
  public void injectMembers(PlayerFragment instance) {
    // Fields are assigned in declaration order. If a later provider throws, the fields set before
    // it keep their new values and the rest stay as they were.
    injectSoundsController(instance, soundsControllerProvider.get());
    injectPlaybackController(instance, playbackControllerProvider.get());
    injectVolumeController(instance, volumeControllerProvider.get());
    injectAlarmScheduler(instance, alarmSchedulerProvider.get());
    injectDurationFormatter(instance, durationFormatterProvider.get());
  }

  public static void injectSoundsController(
      PlayerFragment instance, SoundsController soundsController) {
    // Each setter overwrites its field unconditionally, so injecting the same fragment twice
    // replaces the earlier values.
    instance.soundsController = soundsController;
  }

  public static void injectPlaybackController(
      PlayerFragment instance, PlaybackController playbackController) {
    instance.playbackController = playbackController;
  }

  public static void injectVolumeController(
      PlayerFragment instance, VolumeController volumeController) {
    instance.volumeController = volumeController;
  }

  public static void injectAlarmScheduler(
      PlayerFragment instance, AlarmScheduler alarmScheduler) {
    // Like the other setters, this one does no null check and leaves the remaining fields
    // untouched.
    instance.alarmScheduler = alarmScheduler;
  }

  public static void injectDurationFormatter(
      PlayerFragment instance, DurationFormatter durationFormatter) {
    instance.durationFormatter = durationFormatter;
  }
}

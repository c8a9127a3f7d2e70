/*
 * Sets the AlarmScheduler and PlaybackController fields of an AlarmReceiver that Dagger does not
 * construct itself. injectMembers fetches one value from each stored Provider, scheduler first and
 * playback controller second. It assigns each through a static setter that writes the receiver's
 * field directly, so those fields cannot be private. The static setters can also be used alone to
 * set one field.
 */
package com.weldavo.alarm;

import com.weldavo.player.PlaybackController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  private final Provider<AlarmScheduler> alarmSchedulerProvider;

  private final Provider<PlaybackController> playbackControllerProvider;

  public AlarmReceiver_MembersInjector(Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<PlaybackController> playbackControllerProvider) {
    this.alarmSchedulerProvider = alarmSchedulerProvider;
    this.playbackControllerProvider = playbackControllerProvider;
  }

  public static MembersInjector<AlarmReceiver> create(
      Provider<AlarmScheduler> alarmSchedulerProvider,
      Provider<PlaybackController> playbackControllerProvider) {
    return new AlarmReceiver_MembersInjector(alarmSchedulerProvider, playbackControllerProvider);
  }

  /**
   * The providers are queried on every call, so injecting the same receiver twice replaces both
   * fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(AlarmReceiver instance) {
    injectAlarmScheduler(instance, alarmSchedulerProvider.get());
    injectPlaybackController(instance, playbackControllerProvider.get());
  }

  public static void injectAlarmScheduler(AlarmReceiver instance, AlarmScheduler alarmScheduler) {
    instance.alarmScheduler = alarmScheduler;
  }

  public static void injectPlaybackController(
      AlarmReceiver instance, PlaybackController playbackController) {
    instance.playbackController = playbackController;
  }
}

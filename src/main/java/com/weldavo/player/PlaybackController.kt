/*
 * Singleton that keeps playback settings in a "playback" preference store, exposing each as an
 * Observable and, for most, as a delegated property. It starts and stops PlaybackService through
 * the context. An init subscription resets the remaining time whenever the duration changes.
 * Whether the service is running is polled through ActivityManager.
 */
package com.weldavo.player

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import com.weldavo.R
import com.weldavo.rx.propertyDelegate
import com.weldavo.tray.RxTrayPreferences
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 15 minutes, or 900000 ms, is the default for both the duration and the time remaining.
 */
@JvmField
internal val DURATION_DEFAULT = TimeUnit.MINUTES.toMillis(15)

@Singleton
@SuppressLint("CheckResult")
class PlaybackController @Inject constructor(
    private val context: Context,
    private val activityManager: ActivityManager
) {

  private val rxPrefs = RxTrayPreferences.create(context, "playback")

  private val timeRemainingPref = rxPrefs.getLong("timeRemaining", DURATION_DEFAULT)
  fun timeRemainingMillis(): Observable<Long> = timeRemainingPref.asObservable()
  var timeRemainingMillis by timeRemainingPref.propertyDelegate()

  private val durationPref = rxPrefs.getLong("durationMillis", DURATION_DEFAULT)
  fun durationMillis(): Observable<Long> = durationPref.asObservable()
  var durationMillis by durationPref.propertyDelegate()

  // The default fade is the first entry of the fade-duration array.
  private val fadeDurationPref = rxPrefs.getLong("fadeDurationMillis", getFadeDurations()[0])
  fun fadeDurationMillis(): Observable<Long> = fadeDurationPref.asObservable()
  var fadeDurationMillis by fadeDurationPref.propertyDelegate()

  private val totalPlaybackSecondsPref = rxPrefs.getLong("totalPlaybackSeconds", 0)
  var totalPlaybackSeconds by totalPlaybackSecondsPref.propertyDelegate()

  private val soundNamePref = rxPrefs.getString("currentSoundName", "")
  fun soundName(): Observable<String> = soundNamePref.asObservable()

  // skip(1) drops the first emission, so only later duration changes trigger reset.
  init {
    // Reset when duration changes.
    durationMillis().skip(1).subscribe { reset() }
  }

  val durations: List<Long> get() = context.resources.getIntArray(R.array.player_durations_seconds).map { it * 1_000L }

  fun getFadeDurations(): List<Long> =
      context.resources.getIntArray(R.array.player_fade_durations_seconds).map { it * 1_000L }

  // True when the remaining time still equals the full duration.
  val isReset get() = durationMillis == timeRemainingMillis

  fun setSoundName(soundName: String) {
    // Setting the same name is a no-op, so the current playback is left alone.
    if (soundName == soundNamePref.get()) return

    stop()
    // A new sound resets the remaining time to the full duration and clears the fade to 0.
    timeRemainingPref.set(durationPref.get())
    fadeDurationPref.set(0)
    soundNamePref.set(soundName)
  }

  fun start() {
    PlaybackService.start(context)
  }

  fun stop(): Boolean {
    return PlaybackService.stop(context)
  }

  fun reset() {
    stop()
    timeRemainingMillis = durationMillis
  }

  // The poll runs immediately and then every 250 ms, matching running services by class name.
  // share lets all subscribers reuse one poll.
  private val playerServiceRunningObservable = Observable.interval(0, 250, TimeUnit.MILLISECONDS).map {
    activityManager.getRunningServices(Integer.MAX_VALUE).any {
      it.service.className == PlaybackService::class.qualifiedName
    }
  }.share()

  // distinctUntilChanged emits only when the running state flips.
  fun playerServiceRunning(): Observable<Boolean> = playerServiceRunningObservable.distinctUntilChanged()

}

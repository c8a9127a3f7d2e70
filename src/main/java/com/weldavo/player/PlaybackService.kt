package com.weldavo.player

import android.app.PendingIntent
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.support.v4.content.ContextCompat
import com.weldavo.R
import com.weldavo.alarm.stopPlaybackIntent
import com.weldavo.config.Config
import com.weldavo.config.Sound
import com.weldavo.kotlin.getString
import com.weldavo.notifications.Channel
import com.weldavo.notifications.notificationBase
import com.weldavo.tray.RxTrayPreferences

private const val TICK_MILLIS = 1_000L

/**
 * How long a sound with fadeIn takes to rise from silence to full volume.
 */
private const val FADE_IN_MILLIS = 5_000L

private const val NOTIFICATION_ID = 1

/**
 * Plays the current sound of the "playback" preferences until its time runs out, counting the
 * time remaining down and the total playback time up every second.
 */
class PlaybackService : Service() {

  private val handler = Handler(Looper.getMainLooper())

  // The preferences PlaybackController reads, with its keys and defaults.
  private val rxPrefs by lazy { RxTrayPreferences.create(this, "playback") }
  private val timeRemainingPref by lazy { rxPrefs.getLong("timeRemaining", DURATION_DEFAULT) }
  private val durationPref by lazy { rxPrefs.getLong("durationMillis", DURATION_DEFAULT) }
  private val fadeDurationPref by lazy {
    // The default is the first fade length from resources, converted from seconds to milliseconds.
    rxPrefs.getLong("fadeDurationMillis", resources.getIntArray(R.array.player_fade_durations_seconds)[0] * 1_000L)
  }
  private val totalPlaybackSecondsPref by lazy { rxPrefs.getLong("totalPlaybackSeconds", 0) }

  /**
   * The intro clip, if any, then the loop; empty until playback starts.
   */
  private var players: List<MediaPlayer> = emptyList()
  private var fadeIn = false
  /**
   * Milliseconds played since playback started; it drives the fade-in only.
   */
  private var playedMillis = 0L

  private val tick = object : Runnable {
    override fun run() {
      playedMillis += TICK_MILLIS
      // Each tick adds one second, matching TICK_MILLIS, to the lifetime total.
      totalPlaybackSecondsPref.set(totalPlaybackSecondsPref.get() + 1)
      val timeRemaining = timeRemainingPref.get() - TICK_MILLIS
      // With 2_500 ms left, the ticks leave 1_500, then 500, and the third tick stops playback.
      if (timeRemaining <= 0) {
        // Time is up: the timer goes back to the full duration for the next play.
        timeRemainingPref.set(durationPref.get())
        stopSelf()
      } else {
        timeRemainingPref.set(timeRemaining)
        updateVolume()
        // Rescheduled only while time remains. After stopSelf, onDestroy removes any pending tick.
        handler.postDelayed(this, TICK_MILLIS)
      }
    }
  }

  override fun onBind(intent: Intent?): IBinder? = null

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    // A start while playing leaves the running players alone.
    if (players.isEmpty()) {
      play()
    }
    // If the system kills the service it is not restarted; playback starts again only through a
    // new start.
    return START_NOT_STICKY
  }

  override fun onDestroy() {
    // Callbacks are removed before release, so a pending tick cannot reach released players.
    handler.removeCallbacks(tick)
    players.forEach { it.release() }
    super.onDestroy()
  }

  private fun play() {
    val soundName = rxPrefs.getString("currentSoundName").get()
    // first() throws if no sound in the config has the stored name.
    val sound = Config(this).sounds.first { it.name == soundName }
    val loop = mediaPlayer(sound.audioLoopUri).apply { isLooping = true }
    val intro = sound.audioStartUri?.let { mediaPlayer(it) }
    // The loop starts when the intro clip ends.
    intro?.setOnCompletionListener { loop.start() }
    // The intro comes first, so players.first() starts the intro when there is one and the loop
    // otherwise.
    players = listOfNotNull(intro, loop)
    fadeIn = sound.fadeIn
    // The volume is set before start, so a fade-in begins at silence, since playedMillis is 0.
    updateVolume()
    players.first().start()
    // Must follow soon after the startForegroundService call that start() makes.
    startForeground(NOTIFICATION_ID, notification(sound))
    handler.postDelayed(tick, TICK_MILLIS)
  }

  /**
   * The sound's Uri points into the assets (file:///android_asset/...), which MediaPlayer can't
   * open by Uri, so the asset is opened by its path.
   */
  private fun mediaPlayer(uri: Uri) = MediaPlayer().apply {
    assets.openFd(uri.path!!.removePrefix("/android_asset/")).use {
      setDataSource(it.fileDescriptor, it.startOffset, it.length)
    }
    prepare()
  }

  /**
   * The lower of the fade-in (from silence over FADE_IN_MILLIS, for sounds with fadeIn) and the
   * fade-out (to silence over the last fadeDurationMillis).
   */
  private fun updateVolume() {
    val fadeDuration = fadeDurationPref.get()
    val timeRemaining = timeRemainingPref.get()
    // For example, a 30_000 ms fade with 6_000 ms left gives 0.2. A fade-in after 2_000 ms played
    // gives 0.4. The lower value, 0.2, is used.
    val fadeOutVolume = if (timeRemaining < fadeDuration) timeRemaining.toFloat() / fadeDuration else 1f
    val fadeInVolume = if (fadeIn) Math.min(1f, playedMillis.toFloat() / FADE_IN_MILLIS) else 1f
    val volume = Math.min(fadeInVolume, fadeOutVolume)
    players.forEach { it.setVolume(volume, volume) }
  }

  private fun notification(sound: Sound) = notificationBase(this, Channel.PLAYBACK)
      .setSmallIcon(android.R.drawable.ic_media_play)
      .setContentTitle(getString(sound.nameKey))
      .addAction(
          R.drawable.ic_stop,
          getString(R.string.stop),
          PendingIntent.getBroadcast(this, 0, stopPlaybackIntent(this), FLAG_UPDATE_CURRENT)
      )
      .build()

  companion object {

    /**
     * Started as a foreground service, so the alarm can start it while the app is in the
     * background.
     */
    fun start(context: Context) {
      ContextCompat.startForegroundService(context, Intent(context, PlaybackService::class.java))
    }

    /**
     * True when the service was running.
     */
    fun stop(context: Context): Boolean = context.stopService(Intent(context, PlaybackService::class.java))
  }

}

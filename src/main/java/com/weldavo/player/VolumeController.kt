package com.weldavo.player

import android.content.Context
import android.media.AudioManager
import android.media.AudioManager.STREAM_MUSIC
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The music stream's volume, which the player's seek bar shows and sets.
 */
@Singleton
class VolumeController @Inject constructor(
    context: Context,
    private val audioManager: AudioManager,
    private val foregrounded: Observable<Boolean>
) {

  val maxVolume get() = audioManager.getStreamMaxVolume(STREAM_MUSIC)

  val currentVolume get() = audioManager.getStreamVolume(STREAM_MUSIC)

  fun setVolume(index: Int) {
    // Flags 0: the change shows no system volume UI and plays no sound.
    audioManager.setStreamVolume(STREAM_MUSIC, index, 0)
  }

  /**
   * Polls the volume every 250 ms, starting at once, while the app is in the foreground, so
   * changes made elsewhere (hardware keys, other apps) reach the seek bar; in the background it
   * emits nothing.
   */
  fun volume(): Observable<Int> = foregrounded.switchMap { foreground ->
    if (foreground) {
      // switchMap drops this interval as soon as foregrounded emits again.
      Observable.interval(0, 250, TimeUnit.MILLISECONDS).map { currentVolume }
    } else {
      Observable.empty()
    }
  }

}

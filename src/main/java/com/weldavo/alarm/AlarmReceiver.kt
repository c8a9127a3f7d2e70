/*
 * Handles the two alarm broadcasts: a play-sound intent reads the stored alarm once, clears the
 * schedule, then plays that alarm's sound, while a stop intent halts playback. The helper
 * functions build explicit intents for each action, and AlarmScheduler wraps the play-sound one in
 * its pending intent.
 */
package com.weldavo.alarm

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import com.lorlano.daggie.DaggerBroadcastReceiver
import com.lorlano.daggie.Injector
import com.weldavo.player.PlaybackController
import com.weldavo.rx.filterPresent
import javax.inject.Inject

const val ACTION_PLAY_SOUND = "com.burleighcreative.weldavo.action.PLAY_SOUND"
const val ACTION_STOP_PLAYBACK = "com.burleighcreative.weldavo.action.STOP_PLAYBACK"

class AlarmReceiver : DaggerBroadcastReceiver() {

    @Inject internal lateinit var alarmScheduler: AlarmScheduler
    @Inject internal lateinit var playbackController: PlaybackController

    override fun inject(injector: Injector) = injector.inject(this)

    @SuppressLint("CheckResult")
    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)

        when (intent?.action) {
            ACTION_PLAY_SOUND -> {
                // take(1) reads only the current stored value, so the clearSchedule call inside
                // cannot retrigger this subscriber later; filterPresent skips playback when no
                // alarm is stored.
                alarmScheduler.scheduledAlarm().take(1).filterPresent().subscribe { alarm ->
                    alarmScheduler.clearSchedule()
                    playbackController.setSoundName(alarm.soundName)
                    playbackController.start()
                }
            }
            ACTION_STOP_PLAYBACK -> playbackController.stop()
        }
    }
}

internal fun stopPlaybackIntent(context: Context): Intent {
    return Intent(context, AlarmReceiver::class.java).apply { action = ACTION_STOP_PLAYBACK }
}

internal fun playSoundIntent(context: Context): Intent {
    return Intent(context, AlarmReceiver::class.java).apply { action = ACTION_PLAY_SOUND }
}

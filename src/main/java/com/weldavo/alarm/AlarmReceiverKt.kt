@file:JvmName("AlarmReceiverKt")

package com.weldavo.alarm

import android.content.Context
import android.content.Intent

/**
 * Intent actions shared by the receiver and the intents that target it.
 */
const val ACTION_PLAY_SOUND = "com.burleighcreative.weldavo.action.PLAY_SOUND"
const val ACTION_STOP_PLAYBACK = "com.burleighcreative.weldavo.action.STOP_PLAYBACK"

/**
 * Explicit intents, so only AlarmReceiver receives these actions.
 */
internal fun stopPlaybackIntent(context: Context): Intent {
    return Intent(context, AlarmReceiver::class.java).apply { action = ACTION_STOP_PLAYBACK }
}

internal fun playSoundIntent(context: Context): Intent {
    return Intent(context, AlarmReceiver::class.java).apply { action = ACTION_PLAY_SOUND }
}

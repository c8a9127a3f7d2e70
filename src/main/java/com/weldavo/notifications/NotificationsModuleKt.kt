@file:JvmName("NotificationsModuleKt")

package com.weldavo.notifications

import android.content.Context
import android.support.v4.app.NotificationCompat

/**
 * The channel ID is the enum name, matching the ID the channels are created with.
 */
fun notificationBase(context: Context, channel: Channel): NotificationCompat.Builder = NotificationCompat.Builder(
    context,
    channel.name
).apply {
  // Zero turns off default sound, vibration and lights.
  setDefaults(0)
}

/*
 * Contributes a Dagger set entry: an application initializer that creates one notification channel
 * per Channel entry, but only on API 26 and above. notificationBase starts a builder for a
 * channel. Both the channel creation and the builder use Channel.name as the channel id, so the
 * two must stay in step.
 */
package com.weldavo.notifications

import android.annotation.SuppressLint
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.O
import android.support.v4.app.NotificationCompat
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
class NotificationsModule {

  @Provides
  @IntoSet
  @Singleton
  @SuppressLint("WrongConstant")
  internal fun initializer(notificationManager: NotificationManager): (Application) -> Unit = { application ->
    if (SDK_INT >= O) {
      Channel.values().forEach {
        val channel = NotificationChannel(it.name, application.getString(it.nameRes), it.importance)
        notificationManager.createNotificationChannel(channel)
      }
    }
  }

}

fun notificationBase(context: Context, channel: Channel): NotificationCompat.Builder = NotificationCompat.Builder(
    context,
    channel.name
).apply {
  // A value of 0 turns off the default sound, vibration and lights for notifications built from
  // this.
  setDefaults(0)
}

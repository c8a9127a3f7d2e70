/*
 * Lists the notification channels, each with a display-name resource and an importance.
 */
package com.weldavo.notifications

import android.app.NotificationManager.IMPORTANCE_LOW
import android.support.annotation.StringRes
import com.weldavo.R

enum class Channel(@StringRes val nameRes: Int, val importance: Int) {
  PLAYBACK(
      R.string.playback_notification_channel,
      IMPORTANCE_LOW
  )
}

/*
 * Turns a playback Duration into short localized text. It picks one of four Joda-Time period
 * formatters based on how large the duration is.
 */
package com.weldavo.player

import android.content.Context
import com.weldavo.R
import com.weldavo.kotlin.print
import javax.inject.Inject
import org.joda.time.Duration
import org.joda.time.format.PeriodFormatter
import org.joda.time.format.PeriodFormatterBuilder

class DurationFormatter @Inject constructor(context: Context) {

  /**
   * This formatter lacks printZeroNever, so a zero duration still prints 0 with the seconds
   * suffix.
   */
  private val secondsFormatter = PeriodFormatterBuilder()
      .appendSeconds()
      .appendSuffix(context.getString(R.string.seconds_shortform))
      .toFormatter()

  private val minuteFormatter: PeriodFormatter = PeriodFormatterBuilder()
      .printZeroNever()
      .appendMinutes()
      .appendSuffix(" ${context.getString(R.string.min)}")
      .toFormatter()

  private val hourMinuteFormatter: PeriodFormatter = PeriodFormatterBuilder()
      .printZeroNever()
      .appendHours()
      .appendSuffix(context.getString(R.string.hour_short))
      .appendSeparatorIfFieldsAfter(" ")
      .appendMinutes()
      .appendSuffix(context.getString(R.string.min_short))
      .toFormatter()

  private val hourFormatter: PeriodFormatter = PeriodFormatterBuilder()
      .printZeroNever()
      .appendHours()
      .appendSuffix(" ${context.getString(R.string.hour_long)}", " ${context.getString(R.string.hour_long_plural)}")
      .toFormatter()

  /**
   * Checks run from smallest to largest, for example 45 s uses seconds, 90 s uses minutes and
   * prints "1 min", exactly 2 h uses the plural hour suffix, and 1 h 30 m uses the combined hour
   * and minute short form.
   */
  fun print(duration: Duration): CharSequence? = when {
    duration.standardMinutes <= 0L -> print(secondsFormatter, duration)
    duration.standardHours <= 0L -> print(minuteFormatter, duration)
    // toPeriod splits the duration into hours, minutes and smaller time fields, so this tests for
    // whole hours.
    duration.toPeriod().minutes == 0 -> print(hourFormatter, duration)
    else -> print(hourMinuteFormatter, duration)
  }

}

/*
 * Pairs an alarm's trigger time with the sound to play.
 */
package com.weldavo.alarm

import org.joda.time.DateTime

data class ScheduledAlarm constructor(
    val time: DateTime,
    val soundName: String
)

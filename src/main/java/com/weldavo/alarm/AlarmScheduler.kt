/*
 * Keeps one exact wake-up alarm registered with AlarmManager and stores its time and sound name in
 * the alarm preferences, so the alarm can be registered again when the singleton is built.
 * scheduledAlarm combines both stored values into an Optional that is empty after clearSchedule.
 * Each call uses an equal pending intent, so scheduling replaces the previous alarm.
 */
package com.weldavo.alarm

import android.app.AlarmManager
import android.app.AlarmManager.RTC_WAKEUP
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.M
import com.weldavo.rx.Optional
import com.weldavo.rx.filterPresent
import com.weldavo.rx.toOptional
import com.weldavo.tray.RxTrayPreferences
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.DateTime
import org.slf4j.LoggerFactory

@Singleton
class AlarmScheduler @Inject constructor(
    private val context: Context,
    private val alarmManager: AlarmManager
) {

    private val log = LoggerFactory.getLogger(AlarmScheduler::class.java.name)

    private val rxPrefs = RxTrayPreferences.create(context, "alarm")
    private val timePref = rxPrefs.getLong("time")
    private val soundPref = rxPrefs.getString("sound")

    init {
        // Must stay below the preference fields, since initialisers run in order and rescheduling
        // reads them.
        rescheduleAlarms()
    }

    private val pendingIntent: PendingIntent get() {
        // Request code 0 and an equal intent resolve to one PendingIntent, so scheduling and
        // cancel target it.
        return PendingIntent.getBroadcast(context, 0, playSoundIntent(context), FLAG_UPDATE_CURRENT)
    }

    private fun rescheduleAlarms(): Disposable {
        return scheduledAlarm().take(1).filterPresent().subscribe { (time, soundName) ->
            scheduleAlarm(time.millis, soundName)
        }
    }

    fun scheduleAlarm(timeMillis: Long, soundName: String) {
        try {
            when {
                // From API 23 the alarm may also fire while the device is idle.
                SDK_INT >= M -> alarmManager.setExactAndAllowWhileIdle(RTC_WAKEUP, timeMillis, pendingIntent)
                else -> alarmManager.setExact(RTC_WAKEUP, timeMillis, pendingIntent)
            }
            timePref.set(timeMillis)
            soundPref.set(soundName)
        } catch (e: SecurityException) {
            log.error("Error scheduling alarm", e)
            // Wipes stored values so nothing reports an alarm that was never set.
            clearSchedule()
        }
    }

    fun clearSchedule() {
        alarmManager.cancel(pendingIntent)
        timePref.set(-1L)
        soundPref.set("")
    }

    fun scheduledAlarm(): Observable<Optional<ScheduledAlarm>> {
        return Observables.combineLatest(timePref.asObservable(), soundPref.asObservable()) { time, soundName ->
            if (time > 0 && soundName.isNotEmpty()) {
                ScheduledAlarm(DateTime(time), soundName).toOptional()
            } else {
                Optional.None
            }
        }
    }
}

/*
 * Robolectric tests for the player's alarm. A time picked through the schedule button must become
 * an RTC_WAKEUP alarm at that time's next occurrence, and it must keep the sound that was current
 * when it was picked. Firing it must start PlaybackService once only, playing by hand must clear
 * it, and a boot must register it again from the "alarm" prefs. setUp pins Joda's clock at noon
 * and makes every computation-scheduler lookup return a fresh TestScheduler; tearDown undoes both.
 */
package com.weldavo.player

import android.app.AlarmManager
import android.app.TimePickerDialog as FrameworkTimePickerDialog
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import com.weldavo.R
import com.weldavo.tray.RxTrayPreferences
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.time.Duration
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.joda.time.format.DateTimeFormat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Scheduling the loaded sound, the alarm's playback, its stop action and the reboot. */
@RunWith(RobolectricTestRunner::class)
class AlarmTest {

    private val app = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    /**
     * 12:30 local time: a 9:15 pick is already past, so it lands tomorrow, while 14:00 still lands
     * today.
     */
    private val noon = DateTime(2024, 5, 10, 12, 30)

    @Before
    fun setUp() {
        // None of these schedulers is ever advanced, so work put on the computation scheduler
        // never runs in these tests.
        RxJavaPlugins.setComputationSchedulerHandler { TestScheduler() }
        DateTimeUtils.setCurrentMillisFixed(noon.millis)
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        DateTimeUtils.setCurrentMillisSystem()
    }

    private fun openPlayer(): ActivityController<PlayerActivity> {
        // Stored before the activity is built, so the player opens on Thunder, the sound the alarm
        // is expected to keep.
        RxTrayPreferences.create(app, "playback").getString("currentSoundName").set("Thunder")
        return Robolectric.buildActivity(PlayerActivity::class.java, app.playerIntent(Color.RED)).setup().also { looper.idle() }
    }

    private fun PlayerActivity.pickTime(hour: Int, minute: Int) {
        findViewById<View>(R.id.scheduleButton).performClick()
        looper.idleFor(Duration.ofMillis(200))
        // last() takes the most recently added picker if an earlier one is still in the fragment
        // list.
        val picker = supportFragmentManager.fragments.filterIsInstance<TimePickerDialog>().last()
        (picker.dialog as FrameworkTimePickerDialog).apply {
            updateTime(hour, minute)
            getButton(BUTTON_POSITIVE).performClick()
        }
        looper.idle()
    }

    private fun PlayerActivity.scheduleText() = findViewById<TextView>(R.id.scheduleTextView).text.toString()

    @Test
    fun schedulesNextOccurrenceAndPlaysOnce() {
        val activity = openPlayer()
        val player = activity.get()
        player.pickTime(9, 15)
        // Example: 9:15 is before the fixed 12:30, so the expected trigger is 9:15 on the
        // following day.
        val tomorrow = noon.plusDays(1).withTime(9, 15, 0, 0)
        assertEquals(tomorrow.millis, alarms.peekNextScheduledAlarm()!!.triggerAtTime)
        assertEquals(DateTimeFormat.shortTime().print(tomorrow), player.scheduleText())
        player.pickTime(14, 0)
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertEquals(noon.withTime(14, 0, 0, 0).millis, alarm.triggerAtTime)
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)

        // Another sound is loaded before the alarm goes off: the alarm keeps the picked sound.
        player.playbackController.setSoundName("Forest")
        looper.idle()
        assertEquals(alarm.triggerAtTime, alarms.peekNextScheduledAlarm()!!.triggerAtTime)
        assertEquals("Thunder", RxTrayPreferences.create(app, "alarm").getString("sound").get())
        activity.pause().stop()
        // Sends the alarm's PendingIntent as the system would at the trigger time; idling delivers
        // it.
        alarm.operation!!.send()
        looper.idle()
        assertEquals("Thunder", RxTrayPreferences.create(app, "playback").getString("currentSoundName").get())
        // nextStartedService also removes the intent it returns, so the check after the second
        // send sees only newer starts.
        assertEquals(PlaybackService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // Null means no alarm is left at all, including the 9:15 one from the first pick.
        assertNull(alarms.peekNextScheduledAlarm())
        // A second delivery of the same PendingIntent must start nothing; that is what makes the
        // alarm play once.
        alarm.operation!!.send()
        looper.idle()
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun playingByHandClearsSchedule() {
        val player = openPlayer().get()
        player.pickTime(14, 0)
        // Starting playback by hand cancels the pending alarm and empties the schedule text.
        player.findViewById<View>(R.id.playButton).performClick()
        looper.idle()
        assertNull(alarms.peekNextScheduledAlarm())
        assertEquals("", player.scheduleText())
    }

    @Test
    fun bootRegistersStoredAlarm() {
        val time = noon.plusHours(2).millis
        RxTrayPreferences.create(app, "alarm").apply {
            getLong("time").set(time)
            getString("sound").set("Forest")
        }
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        looper.idle()
        assertEquals(time, alarms.peekNextScheduledAlarm()!!.triggerAtTime)
        // Exactly one alarm, so the boot path registers the stored time only once.
        assertEquals(1, alarms.scheduledAlarms.size)
    }
}

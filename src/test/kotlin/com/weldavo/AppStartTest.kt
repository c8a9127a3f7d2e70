/*
 * Checks, on the Robolectric Application, what startup leaves behind: the playback notification
 * channel, the Answers kit, the font attribute, the time-zone provider and an Rx error hook that
 * logs. The other tests run the initializer factory with recording steps, follow SLF4J lines into
 * logcat and, from WARN up, into Crashlytics, and count volume polls on a TestScheduler while
 * activities start and stop. Random UUIDs in the messages keep each assertion to its own log
 * lines.
 */
package com.weldavo

import android.app.Activity
import android.app.Application
import com.lorlano.daggie.InitializerModule
import com.lorlano.daggie.`InitializerModule_Initializer$app_releaseFactory`
import com.lorlano.daggie.Ordered
import android.app.NotificationManager
import android.os.Bundle
import android.util.Log
import com.crashlytics.android.answers.Answers
import com.weldavo.notifications.Channel
import com.weldavo.player.PlayerActivity
import io.fabric.sdk.android.Fabric
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.UUID
import java.util.concurrent.TimeUnit
import net.danlew.android.joda.ResourceZoneInfoProvider
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import org.slf4j.LoggerFactory
import uk.co.chrisjenx.calligraphy.CalligraphyConfig

/** The Application's start runs every initializer, logs reach logcat and, from WARN, Crashlytics. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun crashlytics() = ShadowLog.getLogsForTag("CrashlyticsCore")

    /**
     * Matches by substring, so the random text alone finds a message whatever prefix the logger
     * puts before it.
     */
    private fun logcat(message: String) = ShadowLog.getLogs().filter { message in it.msg }

    /**
     * Undoes the computation-scheduler handler set in foregroundFollowsStartedActivities and any
     * other hook, so no test sees another test's plugins.
     */
    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun startRunsEveryInitializer() {
        assertTrue(app is WeldavoApplication)
        val channel = app.getSystemService(NotificationManager::class.java).getNotificationChannel(Channel.PLAYBACK.name)
        assertEquals(app.getString(R.string.playback_notification_channel), channel.name)
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.importance)
        assertNotNull(Fabric.getKit(Answers::class.java))
        assertEquals(R.attr.fontPath, CalligraphyConfig.get().attrId)
        assertTrue(DateTimeZone.getProvider() is ResourceZoneInfoProvider)

        // The Rx error hook logs an undeliverable error, through logcat and on to Crashlytics.
        val error = IllegalStateException(UUID.randomUUID().toString())
        RxJavaPlugins.onError(error)
        // The line must be WARN and begin with Undeliverable error, and Crashlytics must receive
        // the very same Throwable instance.
        assertTrue(logcat(error.message!!).any { it.type == Log.WARN && it.msg.startsWith("Undeliverable error") })
        assertTrue(crashlytics().any { it.throwable === error })
    }

    @Test
    fun initializerRunsOrderedByOrderThenUnorderedThenRegistersCallbacks() {
        val ran = mutableListOf<String>()
        // Each step records its name when run, so ran ends up holding the order in which the
        // initializer called the steps.
        fun step(name: String): (Application) -> Unit = { ran += name }
        val callbacks = object : Application.ActivityLifecycleCallbacks {
            var created = false
            override fun onActivityCreated(activity: Activity, state: Bundle?) { created = true }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        }
        // The three lambdas supply the unordered steps, the ordered steps given out of order, and
        // the lifecycle callbacks; get() builds the initializer and (app) runs it.
        `InitializerModule_Initializer$app_releaseFactory`.create(InitializerModule(),
                { setOf(step("unordered")) },
                { setOf(Ordered(2, step("second")), Ordered(0, step("first")), Ordered(1, step("middle"))) },
                { setOf(callbacks) }).get()(app)
        assertEquals(listOf("first", "middle", "second", "unordered"), ran)
        // Creating any activity after the initializer has run shows that it registered the
        // callbacks with the Application.
        Robolectric.buildActivity(Activity::class.java).create()
        assertTrue(callbacks.created)
    }

    @Test
    fun warningsReachCrashlyticsAndInfoOnlyLogcat() {
        // The logger is named by the full class name, yet the logcat tag checked below is the
        // simple name.
        val log = LoggerFactory.getLogger(AppStartTest::class.java.name)
        val info = "info " + UUID.randomUUID()
        val warning = "warning " + UUID.randomUUID()
        log.info(info)
        log.warn(warning)
        assertTrue(logcat(info).any { it.type == Log.INFO && it.tag == "AppStartTest" })
        assertTrue(logcat(warning).any { it.type == Log.WARN })
        assertFalse(crashlytics().any { info in it.msg })
        assertTrue(crashlytics().any { it.msg.startsWith("WARN ") && warning in it.msg })
    }

    @Test
    fun foregroundFollowsStartedActivities() {
        val polls = TestScheduler()
        // Every computation-scheduler lookup now returns polls, so volume polling moves only when
        // the test advances that clock.
        RxJavaPlugins.setComputationSchedulerHandler { polls }
        val volumes = PlayerActivity().also { app.injector.inject(it) }.volumeController.volume().test()
        fun pollsIn(seconds: Long): Int {
            val before = volumes.valueCount()
            polls.advanceTimeBy(seconds, TimeUnit.SECONDS)
            return volumes.valueCount() - before
        }
        // No activity is started yet, so volume() emits nothing however far the clock moves.
        assertEquals(0, pollsIn(1))

        val first = Robolectric.buildActivity(Activity::class.java).setup()
        assertEquals(5, pollsIn(1))
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        first.pause().stop()
        // The second activity is still started, so polling goes on; only once the last one stops
        // does the count fall to zero.
        assertEquals(4, pollsIn(1))
        second.pause().stop()
        assertEquals(0, pollsIn(1))
    }
}

/*
 * Robolectric tests for playback. For Thunder, an intro player gives way to a looping one while
 * the controller counts down. Near zero the loop fades out, then the service stops itself, and its
 * notification has one action that stops playback. Robolectric only records started services, so
 * play() builds the service from the recorded intent. Every MediaPlayer created is collected in
 * players, each clip reports two seconds, and listRunning sets the shadow ActivityManager's
 * running services and advances polls 250 ms so the activity sees them.
 */
package com.weldavo.player

import android.app.ActivityManager
import android.app.Notification
import android.content.ComponentName
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import com.weldavo.R
import com.weldavo.tray.RxTrayPreferences
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo

/** Play and stop, the countdown, the fade-out and the notification's stop action. */
@RunWith(RobolectricTestRunner::class)
class PlaybackServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val polls = TestScheduler()
    private val players = mutableListOf<MediaPlayer>()
    private lateinit var player: PlayerActivity

    @Before
    fun setUp() {
        RxJavaPlugins.setComputationSchedulerHandler { polls }
        // Every clip lasts two seconds.
        ShadowMediaPlayer.setMediaInfoProvider { MediaInfo(2_000, 0) }
        ShadowMediaPlayer.setCreateListener { mediaPlayer, _ -> players += mediaPlayer }
        RxTrayPreferences.create(app, "playback").getString("currentSoundName").set("Thunder")
        player = Robolectric.buildActivity(PlayerActivity::class.java, app.playerIntent(Color.RED)).setup().get()
        // Runs computation work due at time zero, then whatever it posted to the main looper.
        polls.triggerActions()
        looper.idle()
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun button(id: Int) = player.findViewById<View>(id)

    /** Presses play and runs the service it starts, listed as running as the system would list it. */
    private fun play(): ServiceController<PlaybackService> {
        button(R.id.playButton).performClick()
        // nextStartedService removes the intent it returns. The service itself is not run, hence
        // buildService below.
        val intent = shadowOf(app).nextStartedService
        assertEquals(PlaybackService::class.java.name, intent.component!!.className)
        // startId 1 for this first start; only after it is the service listed as running.
        return Robolectric.buildService(PlaybackService::class.java, intent).create().startCommand(0, 1).also { listRunning(true) }
    }

    private fun listRunning(running: Boolean) {
        val info = ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, PlaybackService::class.java) }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(if (running) listOf(info) else emptyList())
        polls.advanceTimeBy(250, TimeUnit.MILLISECONDS)
        looper.idle()
    }

    private fun assertStopped() =
        assertEquals(PlaybackService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)

    @Test
    fun playsIntroThenLoopCountingDownUntilStopped() {
        val controller = player.playbackController
        val service = play()
        // single() fails unless there is exactly one non-looping player and exactly one looping
        // player.
        val intro = players.single { !it.isLooping }
        val loop = players.single { it.isLooping }
        assertTrue(intro.isPlaying)
        assertFalse(loop.isPlaying)
        assertFalse(button(R.id.playButton).isEnabled)
        assertTrue(button(R.id.stopButton).isEnabled)

        // Example: the intro lasts 2 s, so by 3 s the loop plays and the 900 000 ms countdown is
        // down to 897 000.
        looper.idleFor(Duration.ofSeconds(3))
        assertTrue(loop.isPlaying)
        assertEquals(900_000L - 3_000, controller.timeRemainingMillis)
        assertEquals(3L, controller.totalPlaybackSeconds)
        // A second start command, with startId 2, must not create more players.
        service.startCommand(0, 2)
        assertEquals(2, players.size)

        button(R.id.stopButton).performClick()
        // Consumes the stop request. Robolectric does not destroy the service for it, so the test
        // does that next.
        assertStopped()
        service.destroy()
        listRunning(false)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(loop).state)
        assertTrue(button(R.id.playButton).isEnabled)
        assertFalse(button(R.id.stopButton).isEnabled)
    }

    @Test
    fun fadesOutInLastPeriodAndStopsAtZero() {
        val controller = player.playbackController
        // With 40 s left and a 30 s fade, the fade starts 10 s in. Volume is still full at 10 s,
        // below full at 15 s and lower at 35 s, and the service stops itself at 40 s.
        controller.timeRemainingMillis = 40_000
        controller.fadeDurationMillis = 30_000
        val service = play()
        val loop = shadowOf(players.single { it.isLooping })
        looper.idleFor(Duration.ofSeconds(10))
        assertEquals(1f, loop.leftVolume)
        looper.idleFor(Duration.ofSeconds(5))
        val fading = loop.leftVolume
        assertTrue(fading < 1f)
        looper.idleFor(Duration.ofSeconds(20))
        assertTrue(loop.leftVolume < fading)
        assertFalse(shadowOf(service.get()).isStoppedBySelf)
        looper.idleFor(Duration.ofSeconds(5))
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        // Once stopped, the time left is reset to the full duration.
        assertEquals(controller.durationMillis, controller.timeRemainingMillis)
    }

    @Test
    fun soundWithFadeInRisesFromSilence() {
        // LightRain plays as a single player with no intro, and its volume rises from 0 to full by
        // 5 s.
        player.playbackController.setSoundName("LightRain")
        play()
        val loop = shadowOf(players.single())
        assertEquals(0f, loop.leftVolume)
        looper.idleFor(Duration.ofSeconds(2))
        assertTrue(loop.leftVolume > 0f && loop.leftVolume < 1f)
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals(1f, loop.leftVolume)
    }

    @Test
    fun notificationStopsPlayback() {
        // The notification the service last passed to startForeground.
        val notification = shadowOf(play().get()).lastForegroundNotification
        assertEquals("Thunder", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        val stop = notification.actions.single()
        assertEquals("Stop", stop.title.toString())
        // Sending the action's PendingIntent and idling leads to the service being stopped.
        stop.actionIntent.send()
        looper.idle()
        assertStopped()
    }
}

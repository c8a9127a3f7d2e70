/*
 * Robolectric tests for PlayerActivity and for reaching it from MainActivity: tapping a sound
 * cell, thumbnail failures, the duration and fade controls, the volume bar and the favourite box.
 * Every computation-scheduler lookup gets the one TestScheduler polls, and idle() triggers it
 * before draining the main looper. Thumbnail tests run against real time, since images load off
 * the main thread, and they wait through idleUntil. tearDown resets all RxJava hooks, including
 * the io handler one test installs.
 */
package com.weldavo.player

import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.media.AudioManager.STREAM_MUSIC
import android.net.Uri
import android.os.Looper
import android.support.v7.app.AlertDialog
import android.support.v7.widget.RecyclerView
import android.widget.CheckBox
import android.widget.SeekBar
import android.widget.TextView
import com.lorlano.daggie.glide.RemoteImageView
import com.weldavo.MainActivity
import com.weldavo.R
import com.weldavo.tray.RxTrayPreferences
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import java.time.Duration
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Opening a sound in the player, its duration, fade, volume and favourite. */
@RunWith(RobolectricTestRunner::class)
class PlayerActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val polls = TestScheduler()

    @Before
    fun setUp() = RxJavaPlugins.setComputationSchedulerHandler { polls }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun openPlayer(sound: String = "Thunder"): ActivityController<PlayerActivity> {
        RxTrayPreferences.create(app, "playback").getString("currentSoundName").set(sound)
        return Robolectric.buildActivity(PlayerActivity::class.java, app.playerIntent(Color.RED)).setup().also { idle() }
    }

    private fun idle() {
        // Computation work due now runs first, so anything it posts to the main looper is drained
        // by the next call.
        polls.triggerActions()
        looper.idle()
    }

    private fun PlayerActivity.seekBar(id: Int) = findViewById<SeekBar>(id)

    private fun SeekBar.moveByUser(index: Int) {
        // A change made from code reaches the listener with fromUser false, if at all. The
        // listener is therefore also called by hand with true, as a drag would call it.
        progress = index
        shadowOf(this).onSeekBarChangeListener.onProgressChanged(this, index, true)
    }

    /** Lets the main looper run, as Glide hands its results over on it, until [done] or ten seconds pass. */
    private fun idleUntil(done: () -> Boolean) {
        // Wall-clock deadline. The wait has no failure of its own, so callers assert after it
        // returns.
        val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10)
        while (!done() && System.nanoTime() < deadline) {
            Thread.sleep(20)
            looper.idle()
        }
    }

    /** The first category's sound cells, on the main screen. */
    private fun MainActivity.openFirstCategory(): RecyclerView {
        findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        looper.idle()
        // The sound cells sit in a recycler view inside the child fragment of the fragment now in
        // the container.
        return supportFragmentManager.findFragmentById(R.id.container)!!
                .childFragmentManager.findFragmentById(R.id.childFragment)!!.view!!.findViewById(R.id.recyclerView)
    }

    @Test
    fun tappingSoundOpensPlayerWithColour() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        looper.idle()
        // Rain's second sound; the thumbnail loads on a background thread before the player opens.
        main.openFirstCategory().findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // peek leaves the intent in place so that the next line can take it.
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.hasExtra("placeholderColor"))
        assertEquals("Thunder", RxTrayPreferences.create(app, "playback").getString("currentSoundName").get())
        // The player is built from the very intent MainActivity started.
        val player = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
        idle()
        assertEquals("Thunder", player.findViewById<TextView>(R.id.soundTitleView).text)
    }

    @Test
    fun thumbnailFailureShowsErrorAndLeavingOpensNothing() {
        val io = Executors.newSingleThreadExecutor()
        // One thread runs all io work, so work queued later runs only after earlier work.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.from(io) }
        val finishLoads = {
            val loaded = io.submit {}
            idleUntil { loaded.isDone }
            assertTrue(loaded.isDone)
            looper.idle()
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        val main = controller.get()
        looper.idle()
        val cells = main.openFirstCategory()
        val soundName = RxTrayPreferences.create(app, "playback").getString("currentSoundName")
        val before = soundName.get()

        cells.findViewHolderForAdapterPosition(1)!!.itemView.apply {
            // Points the cell at an asset that doesn't exist, so its thumbnail load fails.
            findViewById<RemoteImageView>(R.id.imageView).setUri(Uri.parse("file:///android_asset/images/missing.png"))
            performClick()
        }
        finishLoads()
        // A snackbar with text shows the failure, and no activity was started.
        assertTrue(main.findViewById<TextView>(R.id.snackbar_text).text.isNotEmpty())
        assertNull(shadowOf(main).nextStartedActivity)

        // Left before the thumbnail is in: the player doesn't open and the sound stays.
        cells.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        controller.pause().stop().destroy()
        finishLoads()
        assertNull(shadowOf(main).nextStartedActivity)
        assertEquals(before, soundName.get())
    }

    @Test
    fun durationAppliesOnReleaseAndFadeOffersTimeLeft() {
        val player = openPlayer().get()
        val controller = player.playbackController
        controller.fadeDurationMillis = 600_000
        val bar = player.seekBar(R.id.durationSeekBar)
        // Index 0 is the 5 min step, as the summary shows.
        bar.moveByUser(0)
        assertEquals("5 min", player.findViewById<TextView>(R.id.durationSummary).text.toString())
        // Dragging shortens the fade at once; the timer is only reset on release.
        assertEquals(300_000L, controller.fadeDurationMillis)
        assertEquals(900_000L, controller.durationMillis)
        // Called by hand as the release of the thumb; only now do the duration and the time left
        // become 5 min.
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
        idle()
        assertEquals(300_000L, controller.durationMillis)
        assertEquals(300_000L, controller.timeRemainingMillis)

        controller.timeRemainingMillis = 100_000
        player.findViewById<TextView>(R.id.fadeButton).performClick()
        looper.idleFor(Duration.ofMillis(200))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        looper.idle()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // With 100 s left, the list holds only these two entries.
        assertEquals(listOf("30s", "1 min"), (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })
        // Position 1 is "1 min", so the fade becomes 60 000 ms.
        list.performItemClick(null, 1, 1)
        idle()
        assertEquals(60_000L, controller.fadeDurationMillis)
        assertEquals("1 min", player.findViewById<TextView>(R.id.fadeTextView).text.toString())
    }

    @Test
    fun volumeFollowsMusicStreamInForeground() {
        val audioManager = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Set before the activity opens, so the bar's starting position comes from the stream.
        audioManager.setStreamVolume(STREAM_MUSIC, 4, 0)
        val activity = openPlayer()
        val bar = activity.get().seekBar(R.id.volumeSeekBar)
        assertEquals(audioManager.getStreamMaxVolume(STREAM_MUSIC), bar.max)
        assertEquals(4, bar.progress)

        bar.moveByUser(7)
        assertEquals(7, audioManager.getStreamVolume(STREAM_MUSIC))
        // Changed outside the app; the bar follows once polls moves 250 ms on.
        audioManager.setStreamVolume(STREAM_MUSIC, 9, 0)
        polls.advanceTimeBy(250, TimeUnit.MILLISECONDS)
        looper.idle()
        assertEquals(9, bar.progress)

        val volumes = activity.get().volumeController.volume().test()
        polls.triggerActions()
        activity.pause().stop()
        looper.idle()
        audioManager.setStreamVolume(STREAM_MUSIC, 2, 0)
        // Once the activity is paused and stopped, a full second of polls after the change to 2
        // emits nothing new, so the last value stays 9.
        polls.advanceTimeBy(1, TimeUnit.SECONDS)
        assertEquals(9, volumes.values().last())
        assertFalse(2 in volumes.values())
    }

    @Test
    fun favouriteBoxTogglesAndShowsState() {
        val box = openPlayer().get().findViewById<CheckBox>(R.id.favouriteCheckBox)
        assertFalse(box.isChecked)
        box.performClick()
        idle()
        // A freshly built activity reads the stored state, which shows the toggle persisted.
        assertTrue(openPlayer().get().findViewById<CheckBox>(R.id.favouriteCheckBox).isChecked)
        // Clicks the first activity's box again, which unchecks it; the next new activity then
        // reads unchecked.
        box.performClick()
        idle()
        assertFalse(openPlayer().get().findViewById<CheckBox>(R.id.favouriteCheckBox).isChecked)
    }
}

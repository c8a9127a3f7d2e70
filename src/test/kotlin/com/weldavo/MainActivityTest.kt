/*
 * Drives MainActivity through Robolectric with the app's real Application and injected
 * controllers, and checks each tab and the feedback prompt by what shows on screen and which
 * intents start. Helpers find the fragment in the container, the sounds tab's child fragment, and
 * the RecyclerView cells with their image uris. installHandler registers a made-up app so that
 * choosers and view intents resolve, and startedIntents drains the started-activity queue into
 * launch order. Playback time set on one launch is still there on the next, and the feedback tests
 * rely on this.
 */
package com.weldavo

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.support.design.widget.TabLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import com.lorlano.daggie.glide.RemoteImageView
import com.weldavo.more.MoreFragment
import com.weldavo.sounds.CategoryFragment
import com.weldavo.sounds.CategoryListFragment
import com.weldavo.sounds.FavouritesFragment
import com.weldavo.sounds.SoundsFragment
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Browsing, favourites, the More tab and the feedback prompt, through MainActivity as the Application wires it. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs the main-looper tasks that fall due within one second, including delayed posts that a
     * bare idle() would leave queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)

    /**
     * The controller is kept for the tests that need to recreate the activity.
     */
    private fun launchController() = Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }

    private fun launch(): MainActivity = launchController().get()

    private fun MainActivity.selectTab(position: Int) {
        findViewById<TabLayout>(R.id.tabLayout).getTabAt(position)!!.select()
        idle()
    }

    /**
     * Throws if the container is empty, so a missing fragment fails the test at once.
     */
    private fun MainActivity.shown() = supportFragmentManager.findFragmentById(R.id.container)!!

    private fun MainActivity.soundsChild() =
        (shown() as SoundsFragment).childFragmentManager.findFragmentById(R.id.childFragment)!!

    /**
     * Only attached children are listed, so these are the rows the RecyclerView has laid out, not
     * its whole adapter.
     */
    private fun View.cells(): List<View> = findViewById<RecyclerView>(R.id.recyclerView).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.imageUris() = cells().map { it.findViewById<RemoteImageView>(R.id.imageView).uri.toString() }

    private fun asset(image: String) = "file:///android_asset/images/$image"

    /** An app that takes intents of [action] and [types], so choosers have a target. */
    private fun installHandler(action: String, vararg types: String, scheme: String? = null) {
        // The package and class names need not exist; the shadow package manager only has to
        // resolve the filter to them.
        val component = ComponentName("com.example.handler", "com.example.handler.$action")
        val filter = IntentFilter(action).apply {
            // Without CATEGORY_DEFAULT, an implicit startActivity would not match this filter.
            addCategory(Intent.CATEGORY_DEFAULT)
            types.forEach { addDataType(it) }
            scheme?.let { addDataScheme(it) }
        }
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(component)
            addIntentFilterForActivity(component, filter)
        }
    }

    /** The activities started so far, oldest first. */
    private fun startedIntents() = generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed()

    @Test
    fun soundsTabBrowsesCategories() {
        val controller = launchController()
        var activity = controller.get()
        val categories = activity.soundsController.getCategories()
        val grid = activity.soundsChild().view!!
        val cells = grid.cells()
        assertEquals(categories.size, cells.size)
        assertEquals(categories.map { asset(it.image) }, grid.imageUris())
        // The first cell spans two grid columns and each of the next two spans one, so the first
        // is drawn more than half again as wide.
        assertEquals(listOf(2, 1, 1), cells.map { (it.layoutParams as GridLayoutManager.LayoutParams).spanSize })
        assertTrue(cells[0].width > cells[1].width * 3 / 2)

        cells[1].performClick()
        idle()
        val category = categories[1]
        val sounds = activity.soundsChild()
        assertTrue(sounds is CategoryFragment)
        assertEquals(
            activity.soundsController.getSounds(category).map { asset(it.image) },
            sounds.view!!.imageUris())
        assertEquals(category.sounds.size, sounds.view!!.cells().size)

        // A rotation keeps the open category, with the list below it on the back stack.
        activity = controller.recreate().get().also { idle() }
        assertTrue(activity.soundsChild() is CategoryFragment)
        activity.onBackPressed()
        idle()
        assertTrue(activity.soundsChild() is CategoryListFragment)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun favouritesTabListsFavourites() {
        val activity = launch()
        activity.selectTab(1)
        val view = (activity.shown() as FavouritesFragment).view!!
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.emptyLayout).visibility)
        assertEquals(app.getString(R.string.favourites_empty), view.findViewById<TextView>(R.id.emptyTitleView).text.toString())
        val description = view.findViewById<TextView>(R.id.emptyDescriptionView).text as Spanned
        // single() fails unless the description holds exactly one inline image, and that image
        // must be the heart drawable.
        val heart = description.getSpans(0, description.length, ImageSpan::class.java).single()
        assertEquals(R.drawable.ic_fav_heart_inline, shadowOf(heart.drawable).createdFromResId)

        val (first, second) = activity.soundsController.getSounds().take(2)
        activity.soundsController.setFavourite(first, true)
        activity.soundsController.setFavourite(second, true)
        idle()
        assertEquals(View.GONE, view.findViewById<View>(R.id.emptyLayout).visibility)
        // Favourites show in the order they were set.
        assertEquals(listOf(asset(first.image), asset(second.image)), view.imageUris())

        activity.soundsController.setFavourite(first, false)
        idle()
        assertEquals(listOf(asset(second.image)), view.imageUris())
    }

    @Test
    fun moreTabShowsVersionAndStartsIntents() {
        val activity = launch()
        activity.selectTab(2)
        val view = (activity.shown() as MoreFragment).view!!
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        // The label ends with a space followed by the manifest's versionName.
        assertTrue(view.findViewById<TextView>(R.id.versionNameTextView).text.endsWith(" $version"))

        view.findViewById<View>(R.id.contactUsTextView).performClick()
        view.findViewById<View>(R.id.tellFriendTextView).performClick()
        // With no app to take ACTION_SEND, both clicks show the generic error toast and start
        // nothing.
        assertEquals(app.getString(R.string.generic_error_msg), ShadowToast.getTextOfLatestToast())
        assertEquals(2, ShadowToast.shownToastCount())
        assertNull(shadowOf(app).nextStartedActivity)

        installHandler(Intent.ACTION_SEND, "text/html", "text/plain")
        view.findViewById<View>(R.id.contactUsTextView).performClick()
        view.findViewById<View>(R.id.tellFriendTextView).performClick()
        view.findViewById<View>(R.id.faqTextView).performClick()
        // startedIntents returns the oldest first, so the three intents match the three clicks in
        // order.
        val (contact, tell, faq) = startedIntents()
        assertEquals(Intent.ACTION_CHOOSER, contact.action)
        assertEquals("text/html", contact.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
        assertEquals(Intent.ACTION_CHOOSER, tell.action)
        val shared = tell.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", shared.type)
        // The shared text ends with the store link built from the package name.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(" https://play.google.com/store/apps/details?id=${app.packageName}"))
        assertEquals(Intent.ACTION_VIEW, faq.action)
        assertEquals(Uri.parse("http://www.bedtime-app.example/faq.html"), faq.data)
    }

    /** Launches until the post-subscription count reaches [count], with [playbackSeconds] played. */
    private fun launchTimes(count: Int, playbackSeconds: Long): MainActivity {
        // Playback time is set only on the first launch and is read by the launches after it. fold
        // ignores its accumulator and returns the last activity, and a count of 1 launches just
        // once.
        val first = launch()
        first.playbackController.totalPlaybackSeconds = playbackSeconds
        return (2..count).fold(first) { _, _ -> launch() }
    }

    /**
     * Clicks a button in the most recently shown dialog.
     */
    private fun dialogButton(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    @Test
    fun feedbackPromptOnEvenLaunchesWithAnHourOfPlayback() {
        // The second and third launches show nothing, the recreate in between is not counted as a
        // launch, and the fourth launch shows the prompt.
        launchTimes(2, 3600)
        val third = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        assertNull(ShadowDialog.getLatestDialog())
        // A rotation is not a launch.
        third.recreate()
        idle()
        assertNull(ShadowDialog.getLatestDialog())
        launch()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)

        // No store app: the web page opens.
        shadowOf(app).checkActivities(true)
        installHandler(Intent.ACTION_VIEW, scheme = "http")
        dialogButton(R.id.yesButton)
        idle()
        assertEquals(
            Uri.parse("http://play.google.com/store/apps/details?id=${app.packageName}"),
            startedIntents().last().data)
        launch()
        launch()
        // After a yes, two more launches open no further dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun noFeedbackPromptWithLessPlayback() {
        // One second short of an hour: four launches never bring up the prompt.
        launchTimes(4, 3599)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun declinedPromptOffersContactOrNever() {
        launchTimes(4, 3600)
        dialogButton(R.id.noButton)
        idle()
        // No opens a second dialog, and its yes starts a chooser for text/html.
        assertEquals(2, ShadowDialog.getShownDialogs().size)
        installHandler(Intent.ACTION_SEND, "text/html")
        dialogButton(R.id.yesButton)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(app).nextStartedActivity.action)

        launchTimes(2, 3600)
        // Two more launches prompt again, which is the third dialog shown.
        assertEquals(3, ShadowDialog.getShownDialogs().size)
        dialogButton(R.id.noButton)
        // The first no opens the follow-up dialog and the second no answers it; after that, two
        // more launches add no dialog.
        dialogButton(R.id.noButton)
        launchTimes(2, 3600)
        assertEquals(4, ShadowDialog.getShownDialogs().size)
    }
}

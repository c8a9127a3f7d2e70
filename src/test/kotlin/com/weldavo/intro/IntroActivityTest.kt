/*
 * Launches IntroActivity through IntroLauncher, which tears it down and clears BillingClient's
 * lists after each test. Without a purchase, the tests check the intro fragment, the video card's
 * size, the sound gallery and the round trip to the trial screen and back. VideoCardView is
 * checked both for a clip that plays and for a missing one. With a purchase, the activity starts
 * MainActivity and finishes.
 */
package com.weldavo.intro

import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.lorlano.daggie.glide.RemoteImageView
import com.weldavo.MainActivity
import com.weldavo.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The launcher shows the intro to a user without a subscription and lets an owner through. */
@RunWith(RobolectricTestRunner::class)
class IntroActivityTest {

    /**
     * This is a getter, so each use fetches the main looper's shadow afresh.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    @get:Rule
    val intro = IntroLauncher()

    private fun IntroActivity.shownFragment() = supportFragmentManager.findFragmentById(R.id.fragmentContainer)

    @Test
    fun withoutPurchaseShowsIntroAndTrial() {
        val activity = intro.launch()
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.shownFragment() is IntroFragment)
        val card = activity.findViewById<View>(R.id.videoCardView)
        // The card's height is its width less the gallery padding.
        assertEquals(card.width - activity.resources.getDimensionPixelSize(R.dimen.intro_gallery_padding), card.height)

        // The gallery steps through the config's sounds.
        val gallery = activity.findViewById<View>(R.id.soundGalleryView)
        assertEquals("Light Rain", gallery.findViewById<TextView>(R.id.labelView).text)
        // Three seconds move the gallery one step, from the first sound to the second.
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals("Thunder", gallery.findViewById<TextView>(R.id.labelView).text)

        activity.findViewById<View>(R.id.trialButton).performClick()
        // 200 ms lets the fragment switch finish.
        looper.idleFor(Duration.ofMillis(200))
        assertTrue(activity.shownFragment() is TrialFragment)

        activity.onBackPressed()
        looper.idle()
        assertTrue(activity.shownFragment() is IntroFragment)
    }

    @Test
    fun videoCardPlaysClipOrShowsStill() {
        val activity = intro.launch()
        val clip = VideoCardView(activity)
        // Both subscribe at once, but they complete only after the looper idles.
        val played = clip.startVideoResource("intro").test()
        val missing = VideoCardView(activity)
        val fallenBack = missing.startVideoResource("missing").test()
        looper.idle()
        played.assertComplete()
        // The clip played: no still was asked for.
        assertTrue(runCatching { clip.findViewById<RemoteImageView>(R.id.errorImageView).uri }.isFailure)
        fallenBack.assertComplete()
        // A missing clip falls back to a still of the same name under amp/.
        assertEquals(Uri.parse("file:///android_asset/amp/missing.jpg"), missing.findViewById<RemoteImageView>(R.id.errorImageView).uri)
    }

    @Test
    fun ownerGoesStraightToMain() {
        // The purchase is set before launch, so the activity finds it at start.
        BillingClient.setPurchases(listOf(Purchase("weldavo_yearly", "token")))
        val activity = intro.launch()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}

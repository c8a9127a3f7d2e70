/*
 * Hosts the app's three tabs in one container and swaps in a fresh fragment whenever a tab is
 * selected. A new launch shows the first tab and records the launch with the feedback controller,
 * which may then prompt the user. A recreation restores only the tab selection, because the
 * fragment manager brings back the fragment that was showing. Back is offered to SoundsFragment
 * first.
 */
package com.weldavo

import android.content.Context
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import com.weldavo.feedback.FeedbackController
import com.weldavo.more.MoreFragment
import com.weldavo.player.PlaybackController
import com.weldavo.sounds.FavouritesFragment
import com.weldavo.sounds.SoundsController
import com.weldavo.sounds.SoundsFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_main.*
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper

/**
 * Bundle key for the selected tab's index, written in onSaveInstanceState and read back in
 * onCreate.
 */
private const val STATE_TAB = "tab"

/**
 * Home screen after subscribing: the Sounds, Favourites and More tabs switching one container.
 */
class MainActivity : AppCompatActivity() {

    @Inject
    internal lateinit var soundsController: SoundsController
    @Inject
    internal lateinit var playbackController: PlaybackController
    @Inject
    internal lateinit var feedbackController: FeedbackController

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the fields are set before any restored
        // fragment is recreated.
        injector.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        if (savedInstanceState == null) {
            showTab(0)
            // Counted once per launch, not on a rotation.
            feedbackController.incrementPostSubLaunchCount()
            feedbackController.showFeedbackPromptIfNecessary(this)
        } else {
            // The container keeps its fragment across a rotation; only the tab selection is restored.
            tabLayout.getTabAt(savedInstanceState.getInt(STATE_TAB))!!.select()
        }
        // Added only after the saved tab has been selected, so restoring the selection does not
        // call showTab and replace the fragment the container kept.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_TAB, tabLayout.selectedTabPosition)
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        // SoundsFragment gets the first chance; a true result means it consumed back, and the
        // activity stays.
        if (fragment is SoundsFragment && fragment.onBackPressed()) return
        super.onBackPressed()
    }

    private fun showTab(position: Int) {
        // Positions 0 and 1 map to Sounds and Favourites; any other position shows More.
        val fragment: Fragment = when (position) {
            0 -> SoundsFragment()
            1 -> FavouritesFragment()
            else -> MoreFragment()
        }
        // Replaces without adding to the back stack, so back never returns to the previous tab.
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }
}

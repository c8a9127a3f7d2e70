package com.weldavo.player

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import com.weldavo.injector
import javax.inject.Inject
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper

private const val EXTRA_PLACEHOLDER_COLOR = "placeholderColor"

/**
 * Opens the player for the current sound, its image tinted with [placeholderColor] until it loads.
 */
fun Context.playerIntent(placeholderColor: Int): Intent =
        Intent(this, PlayerActivity::class.java).putExtra(EXTRA_PLACEHOLDER_COLOR, placeholderColor)

/**
 * Hosts PlayerFragment, handing it the placeholder colour of its intent.
 */
class PlayerActivity : AppCompatActivity() {

    @Inject
    internal lateinit var playbackController: PlaybackController
    @Inject
    internal lateinit var volumeController: VolumeController

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, so the fields are set before a restored fragment
        // attaches.
        injector.inject(this)
        super.onCreate(savedInstanceState)

        // The fragment manager restores the fragment after a rotation. The intent's extras are the
        // fragment's arguments: PlayerFragment reads the colour by the same key.
        if (savedInstanceState == null) {
            val fragment = PlayerFragment().apply { arguments = intent.extras }
            // android.R.id.content is the activity's own content frame, so no layout is set.
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
        }
    }
}

/*
 * Intro page: it plays the intro video, shows an upgrade image, cycles a gallery through the
 * configured sounds and opens TrialFragment from the trial button. The video card is started when
 * the view is created and released when the view is destroyed. The gallery runs only between
 * onStart and onStop.
 */
package com.weldavo.intro

import android.os.Bundle
import android.support.v4.widget.NestedScrollView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorlano.daggie.Injector
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from
import com.uber.autodispose.kotlin.autoDisposable
import com.weldavo.R
import com.weldavo.SpringFragment
import com.weldavo.config.Config
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_intro.*

/**
 * How long each sound stays in the gallery before the next one shows.
 */
private const val GALLERY_INTERVAL_SECONDS = 3L

class IntroFragment : SpringFragment() {

    @Inject
    internal lateinit var config: Config

    override fun inject(injector: Injector) = injector.inject(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_intro, container, false)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        videoCardView.startVideoResource("intro").subscribe()
        // Each scroll change asks the video card to re-evaluate its playback state.
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            videoCardView.updatePlaybackState()
        })
        imageCardView.setAssetPath("images/upgrade_img_1.jpg")
        // The transaction is added to the back stack, so back returns from the trial options to
        // this intro.
        trialButton.setOnSpringClickListener {
            fragmentManager!!.beginTransaction()
                    .replace(R.id.fragmentContainer, TrialFragment())
                    .addToBackStack(null)
                    .commit()
        }
    }

    /**
     * AutoDispose ends the interval at the matching onStop, and each start counts again from 0, so
     * the gallery restarts at the first sound. The first tick is immediate; with four sounds, tick
     * 5 shows index 5 % 4 = 1.
     */
    override fun onStart() {
        super.onStart()
        // The gallery steps through the config's sounds, starting again after the last.
        Observable.interval(0, GALLERY_INTERVAL_SECONDS, TimeUnit.SECONDS, mainThread())
                .autoDisposable(from(this))
                .subscribe { soundGalleryView.sound = config.sounds[(it % config.sounds.size).toInt()] }
    }

    override fun onDestroyView() {
        // Released here because the view, and the video card inside it, goes away with
        // onDestroyView.
        videoCardView.onDestroy()
        super.onDestroyView()
    }
}

package com.weldavo

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.facebook.rebound.SimpleSpringListener
import com.facebook.rebound.Spring
import com.facebook.rebound.SpringConfig
import com.facebook.rebound.SpringSystem

/**
 * The scale a view is shrunk to before it springs back to its full size.
 */
private const val SPRING_BASE_SCALE = 0.975f

/**
 * How long to delay the runnable passed to [SpringFragment.springView] before running it.
 */
private const val SPRING_DELAY_MILLIS = 100

/**
 * How long to prepare the view for a spring animation by scaling it downwards slightly.
 */
private const val SPRING_PREP_MILLIS = 30

/**
 * Fragment base that gives clickable views a press-and-release scale spring, with one cached
 * spring per view, and that drops pending UI callbacks on pause and view teardown.
 */
abstract class SpringFragment : BaseFragment() {

    private val uiHandler: Handler = Handler(Looper.getMainLooper())
    private val springSystem: SpringSystem = SpringSystem.create()
    private val springs: MutableMap<View, Spring> = HashMap()

    /**
     * Perform a button-like 'springing' animation on the given [view].
     */
    protected fun springView(view: View, delayedRunnable: Runnable? = null) {
        // Don't start a new spring animation if we're already springing.
        if (isSpringing(view)) {
            return
        }
        // Shrinks to 0.975 over 30 ms, then springs from 0.975 back to 1.
        val preSpringScale = SPRING_BASE_SCALE
        val finalScale = 1f

        // Start a tiny animation on the view before actually springing it.
        view.animate()
                .scaleX(preSpringScale)
                .scaleY(preSpringScale)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .setDuration(SPRING_PREP_MILLIS.toLong())
                .setStartDelay(0L)
                .withEndAction {
                    // Runs only after the shrink finishes, so the spring always starts from the
                    // shrunk scale rather than wherever the view was.
                    springView(view, preSpringScale, finalScale)
                }
        // The runnable is posted 100 ms after the shrink starts, independent of the spring, so the
        // action can run while the view is still springing back.
        if (delayedRunnable != null) {
            postSpringDelayed(delayedRunnable)
        }
    }

    private fun springView(view: View, currentScale: Float, endScale: Float) {
        // Springs are keyed by view instance; a view that is replaced gets a new spring, and the
        // map holds every sprung view until the view is destroyed.
        var spring: Spring? = springs[view]
        if (spring == null) {
            // Lazily create the spring only as we need them.
            spring = springSystem.createSpring()!!
            // Configure the spring with the base settings we require.
            spring.setSpringConfig(SpringConfig(600.0, 5.0))
            // Assumption is that the scale of any views we're animating are initialised at 0.
            spring.setCurrentValue(0.0)
            // The listener writes both scale axes on every update, so each view gets exactly one
            // listener, added only when its spring is created.
            spring.addListener(SpringListener(view))
            // Cache the spring for reuse.
            springs[view] = spring
        }

        // Start the animation.
        spring.setCurrentValue(currentScale.toDouble())
        // Setting the current value first restarts the spring from the shrunk scale even if a
        // previous run left it at 1.
        spring.setEndValue(endScale.toDouble())
    }

    protected fun isSpringing(view: View): Boolean {
        val spring = springs[view]
        // A view never sprung counts as not springing.
        return spring != null && !spring.isAtRest
    }

    /**
     * Resets the [translation][View.getTranslationX] and [scale][View.getScaleX] of the given [view].
     */
    protected fun clearAnimatedValues(view: View) {
        view.translationX = 0f
        view.translationY = 0f
        view.scaleX = 1f
        view.scaleY = 1f
    }

    protected fun postSpringDelayed(runnable: Runnable): Boolean {
        return postUiRunnable(runnable, SPRING_DELAY_MILLIS.toLong())
    }

    internal fun clearUiRunnable(runnable: Runnable?) {
        uiHandler.removeCallbacks(runnable)
    }

    internal fun postUiRunnable(runnable: Runnable, delay: Long): Boolean {
        return uiHandler.postDelayed(runnable, delay)
    }

    override fun onPause() {
        super.onPause()
        // Pending delayed click actions are dropped when the fragment pauses, so a click just
        // before pausing may never run its action.
        uiHandler.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        // Listeners hold views; removing them and clearing the map stops destroyed views from
        // being updated or retained.
        for ((_, value) in springs) {
            value.removeAllListeners()
        }
        springs.clear()
        uiHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    protected fun View.setOnSpringClickListener(action: (View) -> Unit) {
        setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Repeat clicks while the view is still springing are ignored, including their
                // action.
                springView(view, Runnable {
                    action(view)
                })
            }
        })
    }

    /**
     * Simple [SpringListener] that is responsible for updating the scale of the [view] passed into its constructor.
     */
    private inner class SpringListener(private val view: View) : SimpleSpringListener() {
        override fun onSpringUpdate(spring: Spring) {
            val value = spring.currentValue.toFloat()
            view.scaleX = value
            view.scaleY = value
        }

        /**
         * Snaps the spring to exactly 1 so the next rest value and the view scale agree.
         */
        override fun onSpringAtRest(spring: Spring) {
            // The animation has finished so set the value to 1.
            if (spring.currentValue != 1.0) {
                spring.setCurrentValue(1.0)
            }
        }
    }
}

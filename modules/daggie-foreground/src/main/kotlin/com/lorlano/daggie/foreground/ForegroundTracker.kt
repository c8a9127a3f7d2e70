package com.lorlano.daggie.foreground

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Observable

/**
 * Counts started activities: the app is in the foreground while at least one is started.
 */
class ForegroundTracker : Application.ActivityLifecycleCallbacks {

    private var startedActivities = 0
    private val foreground = BehaviorRelay.createDefault(false)

    /**
     * Emits the current state on subscribe, then every change.
     */
    val observable: Observable<Boolean> = foreground.distinctUntilChanged()

    override fun onActivityStarted(activity: Activity) {
        // Pre-increment: the first start takes the count from 0 to 1 and emits true; later starts
        // emit true again, which distinctUntilChanged drops.
        foreground.accept(++startedActivities > 0)
    }

    override fun onActivityStopped(activity: Activity) {
        // Stopping the last started activity brings the count to 0 and emits false. Android starts
        // the next activity before stopping the previous one, so switching never dips to 0.
        foreground.accept(--startedActivities > 0)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}

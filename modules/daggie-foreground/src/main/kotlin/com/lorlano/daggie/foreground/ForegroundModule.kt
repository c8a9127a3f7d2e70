/*
 * Shares one ForegroundTracker per component: its callbacks go into the lifecycle-callback set
 * that InitializerModule registers, and they update the state that the provided Observable and
 * Flowable emit.
 */
package com.lorlano.daggie.foreground

import android.app.Application
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import javax.inject.Singleton

@Module
class ForegroundModule {

    @Provides
    @Singleton
    internal fun foregroundTracker() = ForegroundTracker()

    @Provides
    @Singleton
    internal fun observable(tracker: ForegroundTracker): Observable<Boolean> = tracker.observable

    /**
     * LATEST keeps only the newest state for a slow subscriber.
     */
    @Provides
    @Singleton
    internal fun flowable(tracker: ForegroundTracker): Flowable<Boolean> =
        tracker.observable.toFlowable(BackpressureStrategy.LATEST)

    @Provides
    @IntoSet
    internal fun activityLifecycleCallbacks(tracker: ForegroundTracker): Application.ActivityLifecycleCallbacks = tracker
}

/*
 * Supplies RxJava's and RxAndroid's schedulers under names and, at order 0, makes RxJava hand out
 * whichever schedulers those names are bound to. The named schedulers are obtained when the
 * initializer is built, before the handlers exist, so each one is the library's own default rather
 * than one returned by these handlers.
 */
package com.lorlano.daggie.rxjava2

import android.app.Application
import com.lorlano.daggie.Ordered
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import io.reactivex.Scheduler
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import javax.inject.Named

@Module
class RxJava2SchedulerModule {

    @Provides
    @Named("io")
    internal fun ioScheduler(): Scheduler = Schedulers.io()

    @Provides
    @Named("computation")
    internal fun computationScheduler(): Scheduler = Schedulers.computation()

    @Provides
    @Named("mainThread")
    internal fun mainThreadScheduler(): Scheduler = AndroidSchedulers.mainThread()

    /**
     * Installs the given schedulers as RxJava's io and computation and RxAndroid's main thread.
     */
    @Provides
    @IntoSet
    internal fun initializer(
        @Named("io") io: Scheduler,
        @Named("computation") computation: Scheduler,
        @Named("mainThread") mainThread: Scheduler
    ): Ordered<(Application) -> Unit> = Ordered(0) {
        // Each handler ignores the default it receives and returns the captured scheduler; with
        // the bindings above, that is the same instance.
        RxJavaPlugins.setIoSchedulerHandler { io }
        RxJavaPlugins.setComputationSchedulerHandler { computation }
        RxAndroidPlugins.setMainThreadSchedulerHandler { mainThread }
    }
}

/*
 * Collects the app's initializers and runs them through one function. Ordered entries run by
 * ascending order, with ties kept in set iteration order because sortedBy is stable. For example,
 * orders 0, 1 and 2 from the RxJava error-hook, Logback and JodaTime modules run in that sequence.
 * Unordered initializers follow, and lifecycle callbacks are registered last, so they see only
 * activities started afterwards.
 */
package com.lorlano.daggie

import android.app.Application
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet

/**
 * The sets are taken through Lazy, so their contributors are built only when the returned function
 * runs.
 */
@Module
class InitializerModule {

    @Provides
    @ElementsIntoSet
    internal fun defaultUnorderedInitializers(): Set<(Application) -> Unit> = emptySet()

    @Provides
    @ElementsIntoSet
    internal fun defaultOrderedInitializers(): Set<Ordered<(Application) -> Unit>> = emptySet()

    @Provides
    @ElementsIntoSet
    internal fun defaultActivityLifecycleCallbacks(): Set<Application.ActivityLifecycleCallbacks> = emptySet()

    /**
     * Runs the ordered initializers by ascending order, then the unordered ones, then registers
     * every activity lifecycle callback.
     */
    @Provides
    internal fun initializer(
        unorderedInitializers: Lazy<Set<(Application) -> Unit>>,
        orderedInitializers: Lazy<Set<Ordered<(Application) -> Unit>>>,
        activityLifecycleCallbacks: Lazy<Set<Application.ActivityLifecycleCallbacks>>
    ): (Application) -> Unit = { application ->
        orderedInitializers.get().sortedBy { it.order }.forEach { it.value(application) }
        unorderedInitializers.get().forEach { it(application) }
        activityLifecycleCallbacks.get().forEach { application.registerActivityLifecycleCallbacks(it) }
    }
}

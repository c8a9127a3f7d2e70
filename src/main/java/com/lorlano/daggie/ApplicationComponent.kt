/*
 * Defines the app's singleton object graph from the listed modules, built from just an
 * Application. It exposes both the startup initializer and the Injector methods.
 */
package com.lorlano.daggie

import android.app.Application
import com.lorlano.daggie.foreground.ForegroundModule
import com.lorlano.daggie.jodatime.JodaTimeModule
import com.lorlano.daggie.logback.LogbackModule
import com.lorlano.daggie.rxjava2.RxJava2ErrorHooksModule
import com.weldavo.MainModule
import com.weldavo.analytics.AnalyticsModule
import com.weldavo.notifications.NotificationsModule
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [
    AndroidModule::class,
    InitializerModule::class,
    ReleaseModule::class,
    MainModule::class,
    AnalyticsModule::class,
    NotificationsModule::class,
    ForegroundModule::class,
    LogbackModule::class,
    RxJava2ErrorHooksModule::class,
    JodaTimeModule::class
])
interface ApplicationComponent : Injector {

    /**
     * Runs every initializer of the app, once, with the Application.
     */
    fun initializer(): (Application) -> Unit

    @Component.Builder
    interface Builder {
        /**
         * application(...) must be called before build(). The Application then satisfies every
         * Application or Context parameter in the modules.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): ApplicationComponent
    }
}

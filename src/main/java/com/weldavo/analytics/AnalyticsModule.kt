/*
 * Supplies the Fabric kits and a Logback appender through Dagger. Answers and Crashlytics are
 * singletons. Both are handed to a set-bound initializer that calls Fabric.with only when some
 * holder of that set invokes it with the Application. A second set contribution builds a started
 * appender filtered at WARN, which drops events until that initializer has run.
 */
package com.weldavo.analytics

import android.app.Application

import ch.qos.logback.classic.Level
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.encoder.PatternLayoutEncoder
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.Appender

import com.crashlytics.android.Crashlytics
import com.crashlytics.android.answers.Answers
import com.crashlytics.android.core.CrashlyticsCore
import com.weldavo.analytics.fabric.CrashlyticsAppender
import com.weldavo.kotlin.toThresholdFilter

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import io.fabric.sdk.android.Fabric

import javax.inject.Singleton

/**
 * Passed to CrashlyticsCore.disabled, so with false the Crashlytics core is built enabled.
 */
internal const val CRASHLYTICS_DISABLED = false

@Module
class AnalyticsModule {

    @Provides
    @Singleton
    internal fun answers() = Answers()

    @Provides
    @Singleton
    internal fun crashlytics(): Crashlytics {
        return Crashlytics.Builder()
                .core(CrashlyticsCore.Builder()
                        .disabled(CRASHLYTICS_DISABLED)
                        .build())
                .build()
    }

    /**
     * Nothing here runs at injection time; the lambda waits to be called with the Application.
     */
    @Provides
    @IntoSet
    internal fun fabricInitializer(
        crashlytics: Crashlytics,
        answers: Answers
    ): (application: Application) -> Unit = { application ->
        Fabric.with(application, crashlytics, answers)
    }

    @Provides
    @IntoSet
    @Singleton
    internal fun crashlyticsAppender(loggerContext: LoggerContext): Appender<ILoggingEvent> {
        // The pattern pads the level to five characters, abbreviates the logger name to its last
        // two segments, then adds the message and a newline.
        val encoder = PatternLayoutEncoder().also {
            it.pattern = "%-5p %c{2}: %m%n"
            it.context = loggerContext
            it.start()
        }

        return CrashlyticsAppender(encoder).also {
            it.context = loggerContext
            // Attaches the filter that toThresholdFilter builds from WARN.
            it.addFilter(Level.WARN.toThresholdFilter())
            it.start()
        }
    }

}

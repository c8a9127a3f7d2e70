/*
 * Forwards Logback events to Crashlytics. Each event's text comes from the encoder's layout, and
 * any attached throwable is also reported as an exception. The encoder starts before the appender
 * and stops after it.
 */
package com.weldavo.analytics.fabric

import ch.qos.logback.classic.encoder.PatternLayoutEncoder
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.classic.spi.ThrowableProxy
import ch.qos.logback.core.AppenderBase

import com.crashlytics.android.Crashlytics

import io.fabric.sdk.android.Fabric

class CrashlyticsAppender(
    private val encoder: PatternLayoutEncoder
) : AppenderBase<ILoggingEvent>() {

    override fun start() {
        encoder.start()
        super.start()
    }

    override fun stop() {
        super.stop()
        encoder.stop()
    }

    override fun append(event: ILoggingEvent) {

        // Events that arrive before Fabric is initialized are discarded, not buffered.
        if (!Fabric.isInitialized()) {
            return
        }

        Crashlytics.log(encoder.layout.doLayout(event))
        (event.throwableProxy as? ThrowableProxy)?.throwable?.let { throwable ->
            Crashlytics.logException(throwable)
        }
    }
}

/*
 * Bridges logback to LogCat: LogbackModule starts this appender and attaches it to the root
 * logger, and each event it receives becomes one LogCatLogger.log call.
 */
package com.lorlano.daggie.logback

import android.util.Log
import ch.qos.logback.classic.Level
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.classic.spi.ThrowableProxy
import ch.qos.logback.core.AppenderBase
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Sends each event to LogCat at the matching priority, tagged with the logger's simple name.
 */
@Singleton
class LogCatAppender @Inject constructor(private val logCatLogger: LogCatLogger) : AppenderBase<ILoggingEvent>() {

    override fun append(event: ILoggingEvent) {
        // TRACE and any level not listed here fall to VERBOSE.
        val priority = when (event.level.toInt()) {
            Level.ERROR_INT -> Log.ERROR
            Level.WARN_INT -> Log.WARN
            Level.INFO_INT -> Log.INFO
            Level.DEBUG_INT -> Log.DEBUG
            else -> Log.VERBOSE
        }
        // The tag "a.b.RxJava2ErrorHooksModule" becomes "RxJava2ErrorHooksModule", and a name
        // without dots stays whole. Only a ThrowableProxy supplies a throwable; otherwise just the
        // message is logged.
        logCatLogger.log(
            priority,
            event.loggerName.substringAfterLast('.'),
            event.formattedMessage,
            (event.throwableProxy as? ThrowableProxy)?.throwable
        )
    }
}

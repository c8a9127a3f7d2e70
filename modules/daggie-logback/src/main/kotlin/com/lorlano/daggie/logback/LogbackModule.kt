/*
 * Hooks logback into startup through two initializers that share one Logback, which sets the root
 * level from LogbackConfig when it is built. The order-1 initializer starts LogCatAppender and
 * attaches it, after order-0 initializers such as the RxJava error hook. The unordered initializer
 * then attaches the contributed appenders.
 */
package com.lorlano.daggie.logback

import android.app.Application
import android.content.Context
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.Appender
import com.lorlano.daggie.Ordered
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import org.slf4j.LoggerFactory

@Module
class LogbackModule {

    /**
     * The context slf4j's loggers write to.
     */
    @Provides
    @Singleton
    internal fun loggerContext() = LoggerFactory.getILoggerFactory() as LoggerContext

    /**
     * This provider is a singleton, so the root level is set once, on the first request.
     */
    @Provides
    @Singleton
    internal fun logback(context: Context, loggerContext: LoggerContext, config: LogbackConfig) =
        Logback(loggerContext, config.rootLevel)

    @Provides
    @ElementsIntoSet
    internal fun appenders(): Set<Appender<ILoggingEvent>> = emptySet()

    /**
     * Attaches every appender of the set to the root logger.
     */
    @Provides
    @IntoSet
    @Singleton
    internal fun initAppenders(
        app: Application,
        logback: Logback,
        config: LogbackConfig,
        appenders: Set<Appender<ILoggingEvent>>
    ): (Application) -> Unit = {
        appenders.forEach { logback.addAppender(it) }
    }

    /**
     * Logs reach LogCat from the start, before the unordered initializers run.
     */
    @Provides
    @IntoSet
    @Singleton
    internal fun logCatInitializer(
        loggerContext: LoggerContext,
        logback: Logback,
        logCatAppender: LogCatAppender
    ): Ordered<(Application) -> Unit> = Ordered(1) {
        // The appender reports its status through this context, so the context is set before
        // start.
        logCatAppender.context = loggerContext
        // AppenderBase drops events until it is started, so starting comes before attaching.
        logCatAppender.start()
        logback.addAppender(logCatAppender)
    }
}

package com.lorlano.daggie.logback

import ch.qos.logback.classic.Level
import ch.qos.logback.classic.Logger
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.Appender
import javax.inject.Inject
import org.slf4j.Logger.ROOT_LOGGER_NAME

/**
 * The root logger of [loggerContext], set to [rootLevel]; an appender added here gets every log.
 */
class Logback @Inject constructor(loggerContext: LoggerContext, rootLevel: Level) {

    /**
     * Constructing this changes the shared root logger's level. Loggers without their own level
     * inherit it.
     */
    private val rootLogger: Logger = loggerContext.getLogger(ROOT_LOGGER_NAME).apply { level = rootLevel }

    fun addAppender(appender: Appender<ILoggingEvent>) = rootLogger.addAppender(appender)
}

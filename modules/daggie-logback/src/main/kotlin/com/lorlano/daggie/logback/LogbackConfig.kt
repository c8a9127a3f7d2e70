package com.lorlano.daggie.logback

import ch.qos.logback.classic.Level

/**
 * The app's logging setup: loggers log at [rootLevel] and above.
 */
class LogbackConfig(val rootLevel: Level)

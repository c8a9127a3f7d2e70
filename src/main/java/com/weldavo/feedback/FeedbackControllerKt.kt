package com.weldavo.feedback

import java.util.concurrent.TimeUnit

/**
 * 60 minutes gives 3600 seconds, compared against the total playback seconds.
 */
internal val FEEDBACK_MINIMUM_PLAYBACK_SECONDS = TimeUnit.MINUTES.toSeconds(60)

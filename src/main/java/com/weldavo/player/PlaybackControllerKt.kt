@file:JvmName("PlaybackControllerKt")

package com.weldavo.player

import java.util.concurrent.TimeUnit

/**
 * 15 minutes, or 900000 ms, is the default for both duration and remaining time, so a fresh
 * install starts in the reset state.
 */
@JvmField
internal val DURATION_DEFAULT = TimeUnit.MINUTES.toMillis(15)

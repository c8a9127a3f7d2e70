package com.weldavo.analytics

/**
 * Compile-time switch read when the Crashlytics core is built; false keeps crash reporting on.
 */
internal const val CRASHLYTICS_DISABLED = false

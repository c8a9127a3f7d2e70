package com.lorlano.daggie.logback

import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Writes to android.util.Log, with the stack trace of [throwable] after the message.
 */
@Singleton
class LogCatLogger @Inject constructor() {

    /**
     * Log.println takes no throwable, so the stack trace is appended to the message text.
     */
    fun log(priority: Int, tag: String, message: String, throwable: Throwable?) {
        Log.println(priority, tag, if (throwable == null) message else message + '\n' + Log.getStackTraceString(throwable))
    }
}

/*
 * Sends analytics events by wrapping a plain event name in a CustomEvent and logging it through
 * the injected Answers singleton.
 */
package com.weldavo.analytics

import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Analytics @Inject constructor(
    private val answers: Answers
) {

    fun postEvent(eventName: String) {

        answers.logCustom(CustomEvent(eventName))
    }
}

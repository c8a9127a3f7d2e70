/*
 * Stand-in for com.crashlytics.android.answers.Answers (Fabric is not on Maven Central): writes
 * the names of the custom events to logcat.
 */
package com.crashlytics.android.answers;

import android.util.Log;
import io.fabric.sdk.android.Kit;

public class Answers extends Kit {
    public void logCustom(CustomEvent event) {
        Log.i("Answers", "custom event: " + event.eventName);
    }
}

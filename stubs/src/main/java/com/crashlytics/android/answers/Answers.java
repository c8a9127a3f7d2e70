/*
 * Stand-in for com.crashlytics.android.answers.Answers (Fabric is not on Maven Central): keeps the
 * names of the custom events in memory and writes them to logcat.
 */
package com.crashlytics.android.answers;

import android.util.Log;
import io.fabric.sdk.android.Kit;
import java.util.ArrayList;
import java.util.List;

public class Answers extends Kit {
    private final List<String> customEvents = new ArrayList<>();

    public synchronized void logCustom(CustomEvent event) {
        customEvents.add(event.eventName);
        Log.i("Answers", "custom event: " + event.eventName);
    }

    /** Names of the events logCustom received; read by tests. */
    public synchronized List<String> getCustomEvents() {
        return new ArrayList<>(customEvents);
    }
}

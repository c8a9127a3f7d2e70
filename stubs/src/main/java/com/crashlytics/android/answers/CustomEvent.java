/* Stand-in for com.crashlytics.android.answers.CustomEvent (Fabric is not on Maven Central). */
package com.crashlytics.android.answers;

public class CustomEvent {
    final String eventName;

    public CustomEvent(String eventName) {
        this.eventName = eventName;
    }
}

/*
 * Stand-in for com.crashlytics.android.core.CrashlyticsCore (Fabric is not on Maven Central):
 * keeps the log lines and exceptions in memory and writes them to logcat; a disabled core keeps
 * nothing.
 */
package com.crashlytics.android.core;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;

public class CrashlyticsCore {
    private static final String TAG = "CrashlyticsCore";

    private final boolean disabled;
    private final List<String> logs = new ArrayList<>();
    private final List<Throwable> exceptions = new ArrayList<>();

    CrashlyticsCore(boolean disabled) {
        this.disabled = disabled;
    }

    public synchronized void log(String msg) {
        if (!disabled) {
            logs.add(msg);
            Log.i(TAG, msg);
        }
    }

    public synchronized void logException(Throwable throwable) {
        if (!disabled) {
            exceptions.add(throwable);
            Log.w(TAG, "non-fatal", throwable);
        }
    }

    /** What log received; read by tests. */
    public synchronized List<String> getLogs() {
        return new ArrayList<>(logs);
    }

    /** What logException received; read by tests. */
    public synchronized List<Throwable> getExceptions() {
        return new ArrayList<>(exceptions);
    }

    public static class Builder {
        private boolean disabled;

        public Builder disabled(boolean isDisabled) {
            disabled = isDisabled;
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore(disabled);
        }
    }
}

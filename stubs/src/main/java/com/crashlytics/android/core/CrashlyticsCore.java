/*
 * Stand-in for com.crashlytics.android.core.CrashlyticsCore (Fabric is not on Maven Central):
 * writes the log lines and exceptions to logcat; a disabled core writes nothing.
 */
package com.crashlytics.android.core;

import android.util.Log;

public class CrashlyticsCore {
    private static final String TAG = "CrashlyticsCore";

    private final boolean disabled;

    CrashlyticsCore(boolean disabled) {
        this.disabled = disabled;
    }

    public void log(String msg) {
        if (!disabled) {
            Log.i(TAG, msg);
        }
    }

    public void logException(Throwable throwable) {
        if (!disabled) {
            Log.w(TAG, "non-fatal", throwable);
        }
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

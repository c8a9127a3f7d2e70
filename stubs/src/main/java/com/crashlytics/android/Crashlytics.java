/*
 * Stand-in for com.crashlytics.android.Crashlytics (Fabric is not on Maven Central): the kit
 * whose static calls go to its core, which writes them to logcat.
 */
package com.crashlytics.android;

import com.crashlytics.android.core.CrashlyticsCore;
import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
    private final CrashlyticsCore core;

    Crashlytics(CrashlyticsCore core) {
        this.core = core;
    }

    public static void log(String msg) {
        Fabric.getKit(Crashlytics.class).core.log(msg);
    }

    public static void logException(Throwable throwable) {
        Fabric.getKit(Crashlytics.class).core.logException(throwable);
    }

    public static class Builder {
        private CrashlyticsCore core;

        public Builder core(CrashlyticsCore core) {
            this.core = core;
            return this;
        }

        public Crashlytics build() {
            // An unset core stays null; the library supplies a default core.
            return new Crashlytics(core);
        }
    }
}

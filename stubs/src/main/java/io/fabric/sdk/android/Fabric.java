/*
 * Stand-in for io.fabric.sdk.android.Fabric (Fabric is not on Maven Central): keeps the kits it
 * was started with, in memory; no network.
 */
package io.fabric.sdk.android;

import android.content.Context;
import java.util.Arrays;
import java.util.List;

public class Fabric {
    private static volatile List<Kit> kits;

    public static void with(Context context, Kit... started) {
        // Later calls replace the kits, whereas Fabric keeps the first.
        kits = Arrays.asList(started);
    }

    public static boolean isInitialized() {
        return kits != null;
    }

    public static <T extends Kit> T getKit(Class<T> type) {
        for (Kit kit : kits) {
            if (type.isInstance(kit)) {
                return type.cast(kit);
            }
        }
        return null;
    }
}

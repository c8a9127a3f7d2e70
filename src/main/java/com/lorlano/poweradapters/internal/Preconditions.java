/*
 * Throws a NullPointerException naming the argument when the value is null; otherwise it returns
 * the same value, so a check can sit inside an assignment.
 */
package com.lorlano.poweradapters.internal;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class Preconditions {

    private Preconditions() {
    }

    @NonNull
    public static <T> T checkNotNull(T value, @NonNull String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
        return value;
    }
}

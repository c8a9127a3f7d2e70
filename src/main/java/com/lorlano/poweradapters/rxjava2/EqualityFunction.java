package com.lorlano.poweradapters.rxjava2;

import android.support.annotation.NonNull;

/**
 * Determines if two items are equal.
 */
public interface EqualityFunction<T> {

    /**
     * Determines if two items are equal.
     *
     * @param first The first item.
     * @param second The second item.
     * @return True if the items are equivalent.
     */
    boolean equal(@NonNull T first, @NonNull T second);

}

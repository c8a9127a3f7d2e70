package com.lorlano.poweradapters.data;

import android.support.annotation.NonNull;

/**
 * Represents a function that takes instances of one type and returns instances of another type.
 *
 * @param <F> The input type.
 * @param <T> The result type.
 */
public interface Function<F, T> {

    /**
     * Transform input into result.
     *
     * @param input The input instance.
     *
     * @return The resultant instance.
     */
    @NonNull
    T apply(@NonNull F input);
}

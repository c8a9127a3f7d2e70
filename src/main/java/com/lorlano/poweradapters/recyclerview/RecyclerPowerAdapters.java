/*
 * Wraps a PowerAdapter in a new RecyclerConverterAdapter, returned as a RecyclerView.Adapter,
 * after a null check on the argument.
 */
package com.lorlano.poweradapters.recyclerview;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.lorlano.poweradapters.PowerAdapter;
import com.lorlano.poweradapters.internal.Preconditions;

public final class RecyclerPowerAdapters {

    /**
     * Private so this static-only holder is never instantiated.
     */
    private RecyclerPowerAdapters() {
    }

    @CheckResult
    @NonNull
    public static RecyclerView.Adapter<?> toRecyclerAdapter(@NonNull PowerAdapter powerAdapter) {
        // Each call builds a separate adapter, so callers must keep the result.
        return new RecyclerConverterAdapter(Preconditions.checkNotNull(powerAdapter, "powerAdapter"));
    }

}

/*
 * Base for adapters that count items, pick view types, create and bind views, and broadcast data
 * changes to registered DataObservers through one DataObservable per adapter.
 */
package com.lorlano.poweradapters;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.lorlano.poweradapters.internal.DataObservable;

public abstract class PowerAdapter {

    /**
     * Subclasses call its notify methods after changing data, as ListBindingAdapter does in each
     * List mutator.
     */
    @NonNull
    protected final DataObservable mDataObservable = new DataObservable();

    public abstract int getItemCount();

    public abstract int getItemViewType(int position);

    @NonNull
    public abstract View newView(@NonNull ViewGroup parent, int viewType);

    public abstract void bindView(@NonNull Container container, @NonNull View view, @NonNull Holder holder);

    public void registerDataObserver(@NonNull DataObserver dataObserver) {
        mDataObservable.registerObserver(dataObserver);
    }

    public void unregisterDataObserver(@NonNull DataObserver dataObserver) {
        mDataObservable.unregisterObserver(dataObserver);
    }
}

/*
 * Fans PowerAdapter change notices out to the observers in android.database.Observable's list,
 * calling each one from the last index down to 0. Registration comes from Observable, which
 * rejects null. It also throws IllegalStateException for a duplicate registration or for
 * unregistering an unknown observer.
 */
package com.lorlano.poweradapters.internal;

import android.database.Observable;
import android.support.annotation.RestrictTo;

import com.lorlano.poweradapters.DataObserver;

/**
 * Tells each registered DataObserver of a change, the last registered first.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class DataObservable extends Observable<DataObserver> {

    public void notifyDataSetChanged() {
        // Walking backwards lets an observer unregister itself in its callback without another
        // observer being skipped. With [A, B, C], C is called first; an empty list calls none.
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onChanged();
        }
    }

    public void notifyItemRangeChanged(int positionStart, int itemCount) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onItemRangeChanged(positionStart, itemCount);
        }
    }

    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onItemRangeInserted(positionStart, itemCount);
        }
    }

    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onItemRangeRemoved(positionStart, itemCount);
        }
    }

    public void notifyItemMoved(int fromPosition, int toPosition) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            mObservers.get(i).onItemMoved(fromPosition, toPosition);
        }
    }
}

/*
 * Bridges list-diff results to a DataObservable: each insert, removal, move or change reported
 * through ListUpdateCallback is forwarded as the matching notification on the observable given at
 * construction.
 */
package com.lorlano.poweradapters.rxjava2.internal;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;
import android.support.v7.util.ListUpdateCallback;

import com.lorlano.poweradapters.internal.DataObservable;
import com.lorlano.poweradapters.internal.Preconditions;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
final class DataObservableListUpdateCallback implements ListUpdateCallback {
  @NonNull
  private final DataObservable mDataObservable;

  public DataObservableListUpdateCallback(@NonNull DataObservable dataObservable) {
    mDataObservable = Preconditions.checkNotNull(dataObservable, "dataObservable");
  }

  @Override
  public void onInserted(int position, int count) {
    mDataObservable.notifyItemRangeInserted(position, count);
  }

  @Override
  public void onRemoved(int position, int count) {
    mDataObservable.notifyItemRangeRemoved(position, count);
  }

  @Override
  public void onMoved(int fromPosition, int toPosition) {
    // Moves carry no count, so each call forwards one item's move.
    mDataObservable.notifyItemMoved(fromPosition, toPosition);
  }

  @Override
  public void onChanged(int position, int count, Object payload) {
    // The payload is dropped, so observers see a plain range change; onChanged(3, 2, p) notifies
    // items 3 and 4 only.
    mDataObservable.notifyItemRangeChanged(position, count);
  }
}

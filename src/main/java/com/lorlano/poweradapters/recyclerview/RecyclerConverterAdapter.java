/*
 * Adapts a PowerAdapter to RecyclerView's adapter API by passing item count, view types, view
 * creation and binding straight to it. Change callbacks from the PowerAdapter come back through
 * one DataObserver and are replayed as the matching notify calls. That observer is registered on
 * the PowerAdapter only while at least one RecyclerView observer is attached, so the PowerAdapter
 * does not hold this adapter while no RecyclerView is listening.
 */
package com.lorlano.poweradapters.recyclerview;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.lorlano.poweradapters.Container;
import com.lorlano.poweradapters.DataObserver;
import com.lorlano.poweradapters.Holder;
import com.lorlano.poweradapters.PowerAdapter;

/**
 * Shows a PowerAdapter in a RecyclerView, passing on its data changes while the RecyclerView
 * observes this adapter.
 */
final class RecyclerConverterAdapter extends RecyclerView.Adapter<RecyclerConverterAdapter.ViewHolder>
        implements Container {

    @NonNull
    private final PowerAdapter mPowerAdapter;

    @NonNull
    private final DataObserver mDataObserver = new DataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }

        @Override
        public void onItemMoved(int fromPosition, int toPosition) {
            notifyItemMoved(fromPosition, toPosition);
        }
    };

    RecyclerConverterAdapter(@NonNull PowerAdapter powerAdapter) {
        mPowerAdapter = powerAdapter;
    }

    @Override
    public int getItemCount() {
        // Read live on every call, so the count always matches the PowerAdapter's current data.
        return mPowerAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return mPowerAdapter.getItemViewType(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type RecyclerView passes here is the one getItemViewType took from the
        // PowerAdapter, so newView receives its own type back.
        return new ViewHolder(mPowerAdapter.newView(parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // This adapter is passed as the Container and the ViewHolder as the Holder, so the
        // PowerAdapter can ask the holder for its current position at bind time.
        mPowerAdapter.bindView(this, holder.itemView, holder);
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        // The first observer starts following the PowerAdapter; the last one to leave stops it.
        if (!hasObservers()) {
            mPowerAdapter.registerDataObserver(mDataObserver);
        }
        super.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        // Removing first lets hasObservers() reflect this observer's departure, so the
        // PowerAdapter is dropped exactly when the last RecyclerView observer leaves.
        super.unregisterAdapterDataObserver(observer);
        if (!hasObservers()) {
            mPowerAdapter.unregisterDataObserver(mDataObserver);
        }
    }

    /**
     * Holder's position is the ViewHolder's own.
     */
    static final class ViewHolder extends RecyclerView.ViewHolder implements Holder {

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}

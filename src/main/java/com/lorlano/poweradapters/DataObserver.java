/*
 * Receives PowerAdapter change notices: a start plus a count for each range, two positions for
 * each move, and onChanged otherwise.
 */
package com.lorlano.poweradapters;

public interface DataObserver {

    void onChanged();

    void onItemRangeChanged(int positionStart, int itemCount);

    void onItemRangeInserted(int positionStart, int itemCount);

    void onItemRangeRemoved(int positionStart, int itemCount);

    void onItemMoved(int fromPosition, int toPosition);
}

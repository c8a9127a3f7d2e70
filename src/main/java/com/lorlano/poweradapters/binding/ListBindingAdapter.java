/*
 * Keeps a private ArrayList of the items and acts both as the adapter and as the List that edits
 * them. Each List mutator changes mData and then notifies: single and bulk inserts and removals
 * send the exact range, and set sends a one-item change. removeAll and retainAll send a full
 * onChanged because ArrayList does not report which positions went. Reads pass straight to mData.
 */
package com.lorlano.poweradapters.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.lorlano.poweradapters.Container;
import com.lorlano.poweradapters.Holder;
import com.lorlano.poweradapters.PowerAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Shows a list of items with one Binder, and is itself that list: each change tells the observers
 * the range that changed.
 */
public final class ListBindingAdapter<E> extends PowerAdapter implements List<E> {

    @NonNull
    private final Binder<E, ?> mBinder;

    @NonNull
    private final List<E> mData;

    /**
     * The items are copied, so later edits to the caller's list neither show here nor notify.
     */
    public ListBindingAdapter(@NonNull Binder<E, ?> binder, @NonNull List<? extends E> items) {
        mBinder = binder;
        mData = new ArrayList<>(items);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A single Binder makes every view, so every position reports type 0.
        return 0;
    }

    @NonNull
    @Override
    public View newView(@NonNull ViewGroup parent, int viewType) {
        return mBinder.newView(parent);
    }

    @Override
    public void bindView(@NonNull Container container, @NonNull View view, @NonNull Holder holder) {
        // The holder's position indexes mData, so it must lie in 0..size()-1 or get throws
        // IndexOutOfBoundsException.
        mBinder.bindView(container, mData.get(holder.getPosition()), view, holder);
    }

    @Override
    public int size() {
        return mData.size();
    }

    @Override
    public boolean isEmpty() {
        return mData.isEmpty();
    }

    @Override
    public boolean contains(Object o) {
        return mData.contains(o);
    }

    @NonNull
    @Override
    public Iterator<E> iterator() {
        return mData.iterator();
    }

    @NonNull
    @Override
    public Object[] toArray() {
        return mData.toArray();
    }

    @NonNull
    @Override
    public <T> T[] toArray(@NonNull T[] a) {
        return mData.toArray(a);
    }

    @Override
    public boolean add(E e) {
        // Appending goes through add(int, E) so that it notifies; with 3 items the notice is
        // inserted(3, 1).
        add(mData.size(), e);
        return true;
    }

    @Override
    public boolean remove(Object o) {
        // Only the first equal item is removed; if there is none, false is returned and nothing is
        // sent.
        int index = mData.indexOf(o);
        if (index < 0) {
            return false;
        }
        remove(index);
        return true;
    }

    @Override
    public boolean containsAll(@NonNull Collection<?> c) {
        return mData.containsAll(c);
    }

    @Override
    public boolean addAll(@NonNull Collection<? extends E> c) {
        return addAll(mData.size(), c);
    }

    @Override
    public boolean addAll(int index, @NonNull Collection<? extends E> c) {
        // The count is read before adding: index 2 with three new items sends inserted(2, 3). An
        // empty collection changes nothing, sends nothing and returns false.
        int count = c.size();
        mData.addAll(index, c);
        if (count > 0) {
            mDataObservable.notifyItemRangeInserted(index, count);
        }
        return count > 0;
    }

    @Override
    public boolean removeAll(@NonNull Collection<?> c) {
        return notifyIfChanged(mData.removeAll(c));
    }

    @Override
    public boolean retainAll(@NonNull Collection<?> c) {
        return notifyIfChanged(mData.retainAll(c));
    }

    @Override
    public void clear() {
        // The size is read before clearing so the notice covers every old item, e.g. removed(0,
        // 5); an empty list sends nothing.
        int size = mData.size();
        mData.clear();
        if (size > 0) {
            mDataObservable.notifyItemRangeRemoved(0, size);
        }
    }

    @Override
    public E get(int index) {
        return mData.get(index);
    }

    @Override
    public E set(int index, E element) {
        E previous = mData.set(index, element);
        mDataObservable.notifyItemRangeChanged(index, 1);
        return previous;
    }

    @Override
    public void add(int index, E element) {
        // An index outside 0..size() makes ArrayList throw before any notice is sent.
        mData.add(index, element);
        mDataObservable.notifyItemRangeInserted(index, 1);
    }

    @Override
    public E remove(int index) {
        // For [a, b, c], remove(1) returns b and sends removed(1, 1).
        E removed = mData.remove(index);
        mDataObservable.notifyItemRangeRemoved(index, 1);
        return removed;
    }

    @Override
    public int indexOf(Object o) {
        return mData.indexOf(o);
    }

    @Override
    public int lastIndexOf(Object o) {
        return mData.lastIndexOf(o);
    }

    @NonNull
    @Override
    public ListIterator<E> listIterator() {
        return mData.listIterator();
    }

    @NonNull
    @Override
    public ListIterator<E> listIterator(int index) {
        return mData.listIterator(index);
    }

    @NonNull
    @Override
    public List<E> subList(int fromIndex, int toIndex) {
        return mData.subList(fromIndex, toIndex);
    }

    @Override
    public boolean equals(Object o) {
        // Compares items only, so this equals any List holding equal elements in the same order.
        return mData.equals(o);
    }

    @Override
    public int hashCode() {
        return mData.hashCode();
    }

    /**
     * Sends onChanged only when the bulk call altered mData, then returns that same flag.
     */
    private boolean notifyIfChanged(boolean changed) {
        if (changed) {
            mDataObservable.notifyDataSetChanged();
        }
        return changed;
    }
}

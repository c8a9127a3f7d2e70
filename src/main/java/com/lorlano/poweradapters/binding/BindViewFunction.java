/*
 * Fills one view from one item; ListBindingAdapter supplies the item at the holder's position via
 * Binder.
 */
package com.lorlano.poweradapters.binding;

import android.support.annotation.NonNull;
import android.view.View;

import com.lorlano.poweradapters.Container;
import com.lorlano.poweradapters.Holder;

public interface BindViewFunction<T, V extends View> {

    void bindView(@NonNull Container container, @NonNull T item, @NonNull V view, @NonNull Holder holder);
}

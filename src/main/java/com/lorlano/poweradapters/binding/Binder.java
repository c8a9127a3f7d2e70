package com.lorlano.poweradapters.binding;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.lorlano.poweradapters.Container;
import com.lorlano.poweradapters.Holder;
import com.lorlano.poweradapters.ViewFactory;

/**
 * Creates the views for items of type T and binds each item to its view.
 */
public final class Binder<T, V extends View> {

    @NonNull
    private final ViewFactory mViewFactory;

    @NonNull
    private final BindViewFunction<T, V> mBindViewFunction;

    /**
     * Private, so instances are built through create, which lets the compiler infer T and V.
     */
    private Binder(@NonNull ViewFactory viewFactory, @NonNull BindViewFunction<T, V> bindViewFunction) {
        mViewFactory = viewFactory;
        mBindViewFunction = bindViewFunction;
    }

    @NonNull
    public static <T, V extends View> Binder<T, V> create(@NonNull ViewFactory viewFactory,
                                                          @NonNull BindViewFunction<T, V> bindViewFunction) {
        return new Binder<>(viewFactory, bindViewFunction);
    }

    /**
     * Package-private: only adapters in this package create and bind views.
     */
    @NonNull
    View newView(@NonNull ViewGroup parent) {
        return mViewFactory.create(parent);
    }

    /**
     * The cast is erased at runtime, so a view of the wrong type fails inside the bind function
     * instead of here.
     */
    @SuppressWarnings("unchecked")
    void bindView(@NonNull Container container, @NonNull T item, @NonNull View view, @NonNull Holder holder) {
        // The view came from this binder's own factory, so it is a V.
        mBindViewFunction.bindView(container, item, (V) view, holder);
    }
}

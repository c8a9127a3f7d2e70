/*
 * Makes one new view for a parent; Binder.newView delegates here.
 */
package com.lorlano.poweradapters;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

public interface ViewFactory {

    @NonNull
    View create(@NonNull ViewGroup parent);
}

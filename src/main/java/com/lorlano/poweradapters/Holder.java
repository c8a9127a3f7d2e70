package com.lorlano.poweradapters;

/**
 * ListBindingAdapter binds the item at this position, so it must be below getItemCount().
 */
public interface Holder {

    /**
     * The position of the item this view is bound to.
     */
    int getPosition();
}

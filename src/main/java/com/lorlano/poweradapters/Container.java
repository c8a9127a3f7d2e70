package com.lorlano.poweradapters;

/**
 * The view group showing an adapter's views, handed to each binding.
 */
public interface Container {
}

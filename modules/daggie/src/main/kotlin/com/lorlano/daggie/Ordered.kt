package com.lorlano.daggie

/**
 * A [value] to be used in ascending [order] among its set, e.g. an initializer that must run early.
 */
class Ordered<T>(val order: Int, val value: T)

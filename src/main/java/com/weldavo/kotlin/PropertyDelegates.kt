/*
 * Adds to Delegates an observable delegate that stores every assignment, then calls onChange with
 * the new value only if it differs by equals from the old one.
 */
package com.weldavo.kotlin

import kotlin.properties.Delegates
import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

inline fun <T> Delegates.observableIfChanged(
		initialValue: T,
		crossinline onChange: (newValue: T) -> Unit): ReadWriteProperty<Any?, T> =
	object : ObservableProperty<T>(initialValue) {
		override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
			if (oldValue != newValue) {
				onChange(newValue)
			}
		}
	}

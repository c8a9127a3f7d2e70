/*
 * Gives any view a layout inflater taken from its own context.
 */
package com.weldavo.kotlin

import android.view.LayoutInflater
import android.view.View

val View.layoutInflater: LayoutInflater
	get() = LayoutInflater.from(context)

/*
 * Uses the fragment class's simple name as its default tag.
 */
package com.weldavo.kotlin

import android.support.v4.app.Fragment

/** get fragment tag */
fun Fragment.getDefaultTag(): String {
	return this.javaClass.simpleName
}

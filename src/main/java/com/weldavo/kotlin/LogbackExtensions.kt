/*
 * Turns a logback Level into a started ThresholdFilter at that level.
 */
package com.weldavo.kotlin

import ch.qos.logback.classic.Level
import ch.qos.logback.classic.filter.ThresholdFilter

fun Level.toThresholdFilter() : ThresholdFilter {
	return ThresholdFilter().apply {
		setLevel(this@toThresholdFilter.toString())
		start()
	}
}

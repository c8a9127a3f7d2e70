/*
 * Extension helpers on Context that read styled attributes, look up resources by name, measure the
 * physical display and query the package manager. getDisplaySize feeds both getDisplayRect and
 * getDisplayAspect, and the narrow and tall checks classify the device by that aspect.
 */
package com.weldavo.kotlin

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.TypedArray
import android.graphics.Point
import android.graphics.Rect
import android.support.annotation.AttrRes
import android.support.annotation.StyleRes
import android.support.annotation.StyleableRes
import android.util.AttributeSet
import android.view.WindowManager

import com.weldavo.R

/** read styled attributes and auto recycle */
inline fun Context.readStyledAttributes(attributeSet : AttributeSet?, @StyleableRes attributes:IntArray, @AttrRes defStyleAttr: Int = 0, @StyleRes defStyleRes: Int = 0, body : TypedArray.() -> Unit) {
	// The TypedArray is recycled in finally, so it is returned even when body throws.
	val styledAttributes = obtainStyledAttributes(attributeSet, attributes, defStyleAttr, defStyleRes)
	try {
		body(styledAttributes)
	} finally {
		styledAttributes.recycle()
	}
}

/** get string resource by name */
fun Context.getString(resourceName : String) : String {
	// getIdentifier returns 0 for an unknown name, and getString then throws
	// Resources.NotFoundException.
	return resources.getString(resources.getIdentifier(resourceName, "string", packageName))
}

fun Context.getDisplaySize() : Point {
	val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
	return Point().apply {
		// getRealSize gives the full display size, including system decorations such as the
		// navigation bar.
		windowManager.defaultDisplay.getRealSize(this)
	}
}

fun Context.getDisplayRect() : Rect = with(getDisplaySize()) {
	return Rect(0, 0, this.x, this.y)
}

fun Context.getDisplayAspect() : Float = with(getDisplaySize()) {
	// Height is divided by width, so portrait screens exceed 1. For example, 1080x2160 gives 2.0,
	// which counts as tall, while anything below 1.35 counts as narrow.
	return y.toFloat() / x
}

fun Context.isNarrowDevice() : Boolean {
	return getDisplayAspect() < 1.35
}

fun Context.isTallDevice() : Boolean {
	return getDisplayAspect() >= 2
}

/** check if package is installed */
fun Context.isPackageInstalled(targetPackage : String) : Boolean {
	return applicationContext.packageManager.getInstalledApplications(0).any { it.packageName == targetPackage }
}

/** check if intent is available */
fun Context.isIntentAvailable(intent: Intent?): Boolean {
	if (intent == null) {
		return false
	}
	return applicationContext.packageManager
			.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
			.count() > 0
}

/** get app version string */
fun Context.getAppVersion() : String {
	return applicationContext.packageManager.getPackageInfo(packageName, 0).versionName
}

/** get app version int */
fun Context.getAppVersionCode() : Int {
	return applicationContext.packageManager.getPackageInfo(packageName, 0).versionCode
}

fun Context.isTablet() : Boolean {
	return resources.getBoolean(R.bool.is_tablet)
}

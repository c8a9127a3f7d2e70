/*
 * Shows long snackbars styled by a SnackbarType, with an icon before the message, a background
 * colour and up to four text lines. The Fragment and Activity overloads turn a throwable, a string
 * resource or a string into a message and find a host view. Fragments use their own view, and
 * activities use their window's content view. All of them end in the top-level showSnackbar, which
 * styles the snackbar and shows it.
 */
package com.weldavo.kotlin

import android.app.Activity
import android.os.Build
import android.support.annotation.StringRes
import android.support.design.widget.Snackbar
import android.support.graphics.drawable.VectorDrawableCompat
import android.support.v4.app.Fragment
import android.text.Layout
import android.view.View
import android.widget.TextView
import com.weldavo.R

enum class SnackbarType(val iconRes: Int, val colorRes: Int) {
	ERROR(R.drawable.ic_snackbar_error, R.color.snackbar_error)
}

fun showSnackbar(view: View?, type: SnackbarType, message: String) {
	// A fragment whose view is gone shows nothing, as an activity without a window does.
	with(Snackbar.make(view ?: return, message, Snackbar.LENGTH_LONG)) {
		// The message text view lives inside the snackbar's own view
		this.view.findViewById<TextView>(R.id.snackbar_text)?.apply {
			// Hyphenation frequency is only available from API 23.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NORMAL
			}
			maxLines = 4

			val padding = view.resources.getDimensionPixelSize(R.dimen.error_snackbar_drawable_padding)
			val drawable = VectorDrawableCompat.create(view.resources, type.iconRes, view.context.theme)
			compoundDrawablePadding = padding
			setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
		}

		this.view.setBackgroundResource(type.colorRes)
		show()
	}
}

/**
 * Falls back to toString, which names the exception class, when there is no localized message.
 */
private fun throwableMessage(throwable: Throwable): String = throwable.localizedMessage ?: throwable.toString()

fun Fragment.showSnackbar(throwable: Throwable, type: SnackbarType = SnackbarType.ERROR) {
	showSnackbar(this.view, type, throwableMessage(throwable))
}

fun Fragment.showSnackbar(message: String, type: SnackbarType) =
	showSnackbar(this.view, type, message)

/**
 * Resolves to the String overload below, so this call also goes through the window's content view.
 */
fun Activity.showSnackbar(throwable: Throwable, type: SnackbarType = SnackbarType.ERROR) =
	showSnackbar(throwableMessage(throwable), type)

fun Activity.showSnackbar(@StringRes messageRes: Int, type: SnackbarType) {
	val message = getString(messageRes)
	showSnackbar(message, type)
}

fun Activity.showSnackbar(message: String, type: SnackbarType) {
	// A missing window or decor view leaves rootView null, and then no snackbar is shown.
	val rootView = window?.let { if (window.decorView == null) null else window.decorView.rootView }
		?.findViewById<View>(android.R.id.content)
	if (rootView != null) {
		showSnackbar(rootView, type, message)
	}
}

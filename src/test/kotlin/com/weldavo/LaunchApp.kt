/*
 * Finds the activity that the manifest marks as the launcher and starts it with Robolectric, as a
 * launch would. It then runs pending main-looper work and prints the activity and application
 * class names, followed by every visible, non-blank text in the window.
 */
package com.weldavo

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the app in its host, as the launcher would, and prints the texts on the screen: `mvn -B test -Dtest=LaunchApp`. */
@RunWith(RobolectricTestRunner::class)
class LaunchApp {

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        // This is null when no activity declares the launcher category, which the assert then
        // reports.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assertNotNull("the manifest names no launcher", intent)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent!!.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("Started ${type.name} in ${app.javaClass.name}")
        texts(activity.window.decorView).forEach { println("  $it") }
    }

    /**
     * Walks the views depth-first in child order. A view that isn't VISIBLE hides its whole
     * subtree, TextView subclasses such as buttons count as text, and any other view yields
     * nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

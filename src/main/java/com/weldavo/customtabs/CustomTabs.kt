/*
 * Opens a URL in a Custom Tab with the app's primary colour as toolbar and the page title shown,
 * preferring the Chrome package when it can handle the link.
 */
package com.weldavo.customtabs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.customtabs.CustomTabsIntent
import android.support.v4.content.ContextCompat
import com.weldavo.R
import com.weldavo.kotlin.isIntentAvailable

private const val CHROME_PACKAGE = "com.android.chrome"

fun openCustomTab(context: Context, url: String) {
    val customTabsIntent = CustomTabsIntent.Builder()
            .setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimary))
            .setShowTitle(true)
            .build()

    val customTabIntent = Intent(Intent.ACTION_VIEW).apply {
        setPackage(CHROME_PACKAGE)
        data = Uri.parse(url)
    }
    // If Chrome cannot resolve a plain VIEW of this URL, the package stays unset and the system
    // picks a browser.
    if (context.isIntentAvailable(customTabIntent)) {
        customTabsIntent.intent.setPackage(CHROME_PACKAGE)
    }
    customTabsIntent.launchUrl(context, Uri.parse(url))
}

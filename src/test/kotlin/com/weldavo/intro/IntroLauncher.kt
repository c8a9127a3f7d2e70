package com.weldavo.intro

import android.os.Looper
import com.android.billingclient.api.BillingClient
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Launches the intro as the launcher would. After the test it destroys what it launched, so that their billing
 * connections end and a later purchase reaches only its own test's app, and empties the billing stand-in.
 */
class IntroLauncher : ExternalResource() {

    private val launched = mutableListOf<ActivityController<IntroActivity>>()

    fun launch(): IntroActivity =
        Robolectric.buildActivity(IntroActivity::class.java).setup().also { launched += it }.get()
            .also { shadowOf(Looper.getMainLooper()).idle() }

    override fun after() {
        // Pause and stop come before destroy, the order an activity passes through.
        launched.forEach { it.pause().stop().destroy() }
        BillingClient.setPurchases(emptyList())
        BillingClient.setSkuDetails(emptyList())
    }
}

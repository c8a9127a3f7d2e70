/*
 * Opens the trial screen from a launched intro and checks each Sku's option button against the
 * SkuDetails given to BillingClient. The tests cover prices shown per month, empty prices without
 * details, a snackbar when buying fails, and the events and hand-off to MainActivity when a
 * purchase arrives. Options are found by their Sku tag inside optionsLayout.
 */
package com.weldavo.intro

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.weldavo.MainActivity
import com.weldavo.R
import com.weldavo.iab.Sku
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The trial's options, their prices and the purchase, on the billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class TrialFragmentTest {

    private val looper get() = shadowOf(Looper.getMainLooper())

    @get:Rule
    val intro = IntroLauncher()

    private fun openTrial(): IntroActivity {
        val activity = intro.launch()
        activity.findViewById<View>(R.id.trialButton).performClick()
        // 200 ms lets the switch to the trial fragment finish before its views are read.
        looper.idleFor(Duration.ofMillis(200))
        return activity
    }

    private fun IntroActivity.option(sku: Sku) =
        findViewById<ViewGroup>(R.id.optionsLayout).findViewWithTag<TrialOptionButton>(sku)

    private fun IntroActivity.price(sku: Sku) = option(sku).findViewById<TextView>(R.id.priceView).text.toString()

    /**
     * Each price is also given in micros with a currency code; 4_990_000 means 4.99.
     */
    private fun setSkuDetails() = BillingClient.setSkuDetails(listOf(
        SkuDetails("weldavo_monthly2", "$4.99", 4_990_000, "USD"),
        SkuDetails("weldavo_quarterly", "$29.97", 29_970_000, "USD"),
        SkuDetails("weldavo_yearly", "$59.88", 59_880_000, "USD")))

    @Test
    fun optionsShowPricePerMonth() {
        setSkuDetails()
        val activity = openTrial()
        assertEquals("$4.99 / month", activity.price(Sku.WELDAVO_MONTHLY))
        // The per-month price divides the total by the number of months: 29.97 / 3 = 9.99, and for
        // the year 59.88 / 12 = 4.99.
        assertEquals("$9.99 / month", activity.price(Sku.WELDAVO_QUARTERLY))
        assertEquals("$4.99 / month", activity.price(Sku.WELDAVO_YEARLY))
        assertEquals("3", activity.option(Sku.WELDAVO_QUARTERLY).findViewById<TextView>(R.id.lengthView).text)
    }

    @Test
    fun withoutSkuDetailsNoPriceShows() {
        val activity = openTrial()
        // With no details, every price view is empty.
        Sku.values().forEach { assertEquals("", activity.price(it)) }
    }

    @Test
    fun unavailableBillingShowsErrorSnackbar() {
        setSkuDetails()
        val activity = openTrial()
        activity.option(Sku.WELDAVO_MONTHLY).performClick()
        looper.idleFor(Duration.ofMillis(200))
        val snackbar = activity.window.decorView.findViewById<TextView>(R.id.snackbar_text)
        // Clicking an option while billing is unavailable shows the response code in the snackbar
        // text.
        assertEquals("Billing Exception: ${BillingClient.BillingResponse.BILLING_UNAVAILABLE}", snackbar.text.toString())
    }

    @Test
    fun purchasePostsEventsAndOpensMain() {
        setSkuDetails()
        val activity = openTrial()
        // A purchase arriving while the trial is open is enough; the looper then delivers it.
        BillingClient.setPurchases(listOf(Purchase("weldavo_quarterly", "token")))
        looper.idle()
        // Two Answers events arrive in this order: one for the Sku bought, then one for any
        // subscription.
        assertEquals(listOf("custom event: purchase_weldavo_quarterly", "custom event: subscribe_any"), ShadowLog.getLogsForTag("Answers").map { it.msg })
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}

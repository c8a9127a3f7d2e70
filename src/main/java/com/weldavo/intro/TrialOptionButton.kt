/*
 * Shows one subscription option as a button with a label, a length in months and a per-month
 * price. Setting skuDetails or durationMonths recomputes the price, and a null label hides the
 * label view while keeping its space. The price is the product's micro-unit amount divided by the
 * month count, formatted in the product's currency. The store's preformatted price is shown
 * instead if the currency code is rejected.
 */
package com.weldavo.intro

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.android.billingclient.api.SkuDetails
import com.weldavo.R
import com.weldavo.kotlin.observableIfChanged
import com.weldavo.widget.CustomTextView
import java.text.NumberFormat
import java.util.Currency
import kotlin.math.pow
import kotlin.properties.Delegates
import org.slf4j.LoggerFactory

class TrialOptionButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val log = LoggerFactory.getLogger(TrialOptionButton::class.java.name)

    var skuDetails by Delegates.observableIfChanged<SkuDetails?>(null) { refreshPriceView() }

    var label by Delegates.observableIfChanged<String?>(null) {
        findViewById<CustomTextView>(R.id.labelView).apply {
            text = it
            visibility = if (it == null) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Starts at -1; the month word is singular for 1 or less and plural above that.
     */
    var durationMonths by Delegates.observableIfChanged(-1) { monthCount ->
        findViewById<TextView>(R.id.lengthView).text = "$monthCount"
        findViewById<TextView>(R.id.monthView).text = context.getString(if (monthCount > 1) R.string.months else R.string.month)
        refreshPriceView()
    }

    init {
        inflate(context, R.layout.trial_option_button, this)
    }

    internal fun refreshPriceView() {
        // Copied into a local so the null check smart-casts the delegated property.
        val skuDetails = skuDetails
        if (skuDetails != null) {
            try {
                // priceAmountMicros counts millionths of the currency unit, so 59990000 micros
                // gives 59.99.
                val fullPrice = skuDetails.priceAmountMicros / (1 * 10.0.pow(6))
                val currencyFormatter = NumberFormat.getCurrencyInstance()
                currencyFormatter.currency = Currency.getInstance(skuDetails.priceCurrencyCode)
                // For example, 59.99 over 12 months formats to about 5.00 per month in the
                // product's currency.
                var price = currencyFormatter.format(fullPrice / durationMonths)
                // Show dollar-based symbols (e.g. "US$") as a plain "$"
                if (currencyFormatter.currency!!.symbol.contains("$")) {
                    price = price.replace(currencyFormatter.currency!!.symbol, "$")
                }
                findViewById<TextView>(R.id.priceView).text = context.getString(R.string.price_per_month, price)
            } catch (ex: IllegalArgumentException) {
                log.debug("Error manually formatting currency (code: ${skuDetails.priceCurrencyCode}), falling back to provided price")
                findViewById<TextView>(R.id.priceView).text = skuDetails.price
            }
        } else {
            findViewById<TextView>(R.id.priceView).text = null
        }
    }

}

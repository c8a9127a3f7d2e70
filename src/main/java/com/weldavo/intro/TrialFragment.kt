/*
 * Subscription page that builds one TrialOptionButton per Sku and fills each button with its
 * SkuDetails whenever the inventory emits. A tap on a filled button starts the purchase flow.
 * Errors from that flow and from the billing manager's error stream are shown as snackbars.
 */
package com.weldavo.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorlano.daggie.Injector
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from
import com.uber.autodispose.kotlin.autoDisposable
import com.weldavo.R
import com.weldavo.SpringFragment
import com.weldavo.iab.BillingManager
import com.weldavo.iab.Sku
import com.weldavo.kotlin.showSnackbar
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_trial.*

/**
 * One option per [Sku], priced from the inventory; a tap starts that subscription's purchase.
 */
class TrialFragment : SpringFragment() {

    @Inject
    internal lateinit var billingManager: BillingManager

    override fun inject(injector: Injector) = injector.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept until destroyed: a purchase error may arrive while the purchase screen covers this one.
        billingManager.purchaseErrors()
                .observeOn(mainThread())
                .autoDisposable(from(this))
                .subscribe { showSnackbar(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_trial, container, false)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each button is tagged with its Sku so onStart can find it again by tag; the duration
        // comes from the Sku, and the price details arrive later from the inventory.
        Sku.values().forEach { sku ->
            val button = TrialOptionButton(view.context).apply {
                tag = sku
                durationMonths = sku.durationMonths
            }
            button.setOnSpringClickListener {
                // Without details from the inventory there is nothing to buy yet.
                button.skuDetails?.let { skuDetails ->
                    billingManager.launchPurchaseFlow(activity!!, skuDetails)
                            .observeOn(mainThread())
                            .autoDisposable(from(this))
                            .subscribe({}, { showSnackbar(it) })
                }
            }
            // onViewCreated runs before onStart, so every button is in the layout before the
            // inventory lookup needs it.
            optionsLayout.addView(button)
        }
    }

    // Subscribed on each start and disposed at the matching stop. Every inventory emission
    // overwrites the details of every button, so a tap always uses the latest details.
    override fun onStart() {
        super.onStart()
        billingManager.inventory()
                .observeOn(mainThread())
                .autoDisposable(from(this))
                .subscribe { inventory ->
                    Sku.values().forEach { sku ->
                        optionsLayout.findViewWithTag<TrialOptionButton>(sku).skuDetails = inventory.getSkuDetails(sku.skuId)
                    }
                }
    }
}

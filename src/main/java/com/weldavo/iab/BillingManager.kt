/*
 * Contract for reactive billing: an inventory stream, a purchase launch that completes or fails,
 * and a separate stream of purchase errors.
 */
package com.weldavo.iab

import android.app.Activity
import com.android.billingclient.api.SkuDetails
import io.reactivex.Completable
import io.reactivex.Observable

interface BillingManager {
    fun inventory(): Observable<Inventory>
    fun launchPurchaseFlow(activity: Activity, skuDetails: SkuDetails): Completable
    fun purchaseErrors(): Observable<BillingException>
}

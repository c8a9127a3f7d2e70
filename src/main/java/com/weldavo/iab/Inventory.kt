/*
 * Immutable snapshot of loaded SKU details and owned purchases, looked up by SKU id.
 */
package com.weldavo.iab

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

data class Inventory(
    private val skuList: List<SkuDetails>,
    private val purchaseList: List<Purchase>
) {
    val allSkus: List<String>
        get() = skuList.map { it.sku }

    fun getSkuDetails(sku: String): SkuDetails? {
        return skuList.find { it.sku == sku }
    }

    /**
     * Uses the first purchase whose sku matches, so an empty purchase list gives false here and a
     * null token below.
     */
    fun hasPurchase(sku: String): Boolean {
        return purchaseList.find { it.sku == sku } != null
    }

    fun purchaseToken(sku: String): String? {
        return purchaseList.find { it.sku == sku }?.purchaseToken
    }
}

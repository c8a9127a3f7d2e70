/*
 * Lists the three subscription products, each with a store product ID, event name and length in
 * months.
 */
package com.weldavo.iab

enum class Sku(
    val skuId: String,
    val eventName: String,
    val durationMonths: Int
) {
    WELDAVO_MONTHLY("weldavo_monthly2", "purchase_weldavo_monthly", 1),
    WELDAVO_QUARTERLY("weldavo_quarterly", "purchase_weldavo_quarterly", 3),
    WELDAVO_YEARLY("weldavo_yearly", "purchase_weldavo_yearly", 12)
}

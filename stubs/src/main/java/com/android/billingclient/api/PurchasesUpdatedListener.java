/* Stand-in for com.android.billingclient.api.PurchasesUpdatedListener (the Play billing service). */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
}

/* Stand-in for com.android.billingclient.api.SkuDetailsResponseListener (the Play billing service). */
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList);
}

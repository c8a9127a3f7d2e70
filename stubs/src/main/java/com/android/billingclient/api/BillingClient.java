/*
 * Stand-in for com.android.billingclient.api.BillingClient (the Play billing service): it connects
 * at once, owns no purchase, knows no SKU and cannot launch a purchase. Only a test may give it
 * purchases or SKU details, through setPurchases and setSkuDetails.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    public @interface BillingResponse {
        int OK = 0;
        int USER_CANCELED = 1;
        int BILLING_UNAVAILABLE = 3;
    }

    public @interface SkuType {
        String SUBS = "subs";
    }

    private static final List<BillingClient> connected = new ArrayList<>();
    private static List<Purchase> purchases = Collections.emptyList();
    private static List<SkuDetails> skuDetails = Collections.emptyList();

    private final PurchasesUpdatedListener listener;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** Test hook: the purchases owned from now on; connected clients hear of them as of a purchase made. */
    public static void setPurchases(List<Purchase> owned) {
        purchases = owned;
        for (BillingClient client : new ArrayList<>(connected)) {
            client.listener.onPurchasesUpdated(BillingResponse.OK, owned);
        }
    }

    /** Test hook: the SKU details the store knows from now on. */
    public static void setSkuDetails(List<SkuDetails> details) {
        skuDetails = details;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        connected.add(this);
        // Reported at once on the caller's thread; the library answers later, asynchronously.
        listener.onBillingSetupFinished(BillingResponse.OK);
    }

    public boolean isReady() {
        return connected.contains(this);
    }

    public void endConnection() {
        connected.remove(this);
    }

    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        // Always fails; the real client opens the Play purchase screen.
        return BillingResponse.BILLING_UNAVAILABLE;
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        // skuType is ignored, so every type returns the same purchases.
        return new Purchase.PurchasesResult(BillingResponse.OK, purchases);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> found = new ArrayList<>();
        for (SkuDetails details : skuDetails) {
            if (params.getSkusList().contains(details.getSku())) {
                found.add(details);
            }
        }
        listener.onSkuDetailsResponse(BillingResponse.OK, found);
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}

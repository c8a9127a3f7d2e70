/* Stand-in for com.android.billingclient.api.BillingClientStateListener (the Play billing service). */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(int responseCode);

    void onBillingServiceDisconnected();
}

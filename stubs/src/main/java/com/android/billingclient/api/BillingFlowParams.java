/*
 * Stand-in for com.android.billingclient.api.BillingFlowParams (the Play billing service): the
 * stand-in client launches no purchase, so nothing reads what is set here.
 */
package com.android.billingclient.api;

public class BillingFlowParams {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public Builder setSku(String sku) {
            return this;
        }

        public Builder setType(String type) {
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams();
        }
    }
}

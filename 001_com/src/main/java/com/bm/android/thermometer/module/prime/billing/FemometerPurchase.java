package com.bm.android.thermometer.module.prime.billing;

/**
 * One purchase as the billing implementations hand it on: its token, its product id (sku) and,
 * for history records, the purchase time in milliseconds.
 */
public class FemometerPurchase {

    private String purchaseToken;
    private String sku;
    private long time;

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}

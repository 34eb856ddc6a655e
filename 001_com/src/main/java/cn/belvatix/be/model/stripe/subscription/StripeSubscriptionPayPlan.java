/*
 * Mutable plan description: currency, plan id, a price in micros kept as a string, and an int
 * store type, all stored as given.
 */
package cn.belvatix.be.model.stripe.subscription;

public class StripeSubscriptionPayPlan {
    private String currency;
    private String planId;
    /**
     * Held as a String, so any arithmetic needs parsing first, and a non-numeric value is stored
     * without complaint.
     */
    private String priceMicros;
    private int storeType;

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getPriceMicros() {
        return priceMicros;
    }

    public void setPriceMicros(String priceMicros) {
        this.priceMicros = priceMicros;
    }

    public int getStoreType() {
        return storeType;
    }

    public void setStoreType(int storeType) {
        this.storeType = storeType;
    }
}

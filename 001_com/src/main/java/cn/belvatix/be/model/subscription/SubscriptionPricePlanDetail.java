/*
 * Holds one price plan entry as plain fields. Every numeric field is an int that reads 0 until
 * set, and no method validates or derives any value.
 */
package cn.belvatix.be.model.subscription;

public class SubscriptionPricePlanDetail {

    private String productId;
    /**
     * storeType is a raw int with no enum check here, so any int a caller sets is kept.
     */
    private int storeType;
    private int period;
    private int freeTrialDays;
    /**
     * totalFee is an int, so amounts stay whole numbers and values beyond Integer.MAX_VALUE cannot
     * be held.
     */
    private int totalFee;
    private int defaultSelected;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getStoreType() {
        return storeType;
    }

    public void setStoreType(int storeType) {
        this.storeType = storeType;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getFreeTrialDays() {
        return freeTrialDays;
    }

    public void setFreeTrialDays(int freeTrialDays) {
        this.freeTrialDays = freeTrialDays;
    }

    public int getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(int totalFee) {
        this.totalFee = totalFee;
    }

    public int getDefaultSelected() {
        return defaultSelected;
    }

    public void setDefaultSelected(int defaultSelected) {
        this.defaultSelected = defaultSelected;
    }

    /**
     * Only productId is quoted in the output. For example, an unset plan prints productId='null'
     * followed by five zero fields.
     */
    @Override
    public String toString() {
        return "SubscriptionPricePlanDetail{" +
                "productId='" + productId + '\'' +
                ", storeType=" + storeType +
                ", period=" + period +
                ", freeTrialDays=" + freeTrialDays +
                ", totalFee=" + totalFee +
                ", defaultSelected=" + defaultSelected +
                '}';
    }
}

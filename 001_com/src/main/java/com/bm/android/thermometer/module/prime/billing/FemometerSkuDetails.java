/*
 * Holds the details of one purchasable subscription product: its id, period text, currency code,
 * price and introductory price as long micros amounts, free trial days and a description. Plain
 * getters and setters carry these values. getType turns the period text into a plan type and
 * accepts either ISO 8601 period codes or the names of the SubscriptionPlans.Period constants.
 */
package com.bm.android.thermometer.module.prime.billing;

import cn.belvatix.be.model.subscription.SubscriptionPlans;

public class FemometerSkuDetails {

    private String sku;
    private String subscriptionPeriod;
    private String priceCurrencyCode;
    private long priceAmountMicros;
    private long introductoryPriceAmountMicros;
    private int freeTrialDays;
    private String desc;

    public enum TYPE {
        UNKNOWN,
        MONTHLY,
        QUARTERLY,
        HALF_YEARLY,
        YEARLY,
        LIFETIME
    }

    /**
     * Tries the ISO 8601 codes first, then the Period names. For example, "P3M" and "QUARTERLY"
     * both give QUARTERLY, while null or any unmatched text, such as "P2M", gives UNKNOWN.
     */
    public TYPE getType() {
        // equals is called on the constants, so a null period falls through every branch to
        // UNKNOWN without throwing.
        String subscriptionPeriod = this.subscriptionPeriod;
        if ("P1M".equals(subscriptionPeriod)) {
            return TYPE.MONTHLY;
        } else if ("P3M".equals(subscriptionPeriod)) {
            return TYPE.QUARTERLY;
        } else if ("P6M".equals(subscriptionPeriod)) {
            return TYPE.HALF_YEARLY;
        } else if ("P1Y".equals(subscriptionPeriod)) {
            return TYPE.YEARLY;
        }

        if (SubscriptionPlans.Period.MONTHLY.name().equals(subscriptionPeriod)) {
            return TYPE.MONTHLY;
        } else if (SubscriptionPlans.Period.QUARTERLY.name().equals(subscriptionPeriod)) {
            return TYPE.QUARTERLY;
        } else if (SubscriptionPlans.Period.HALF_YEARLY.name().equals(subscriptionPeriod)) {
            return TYPE.HALF_YEARLY;
        } else if (SubscriptionPlans.Period.YEARLY.name().equals(subscriptionPeriod)) {
            return TYPE.YEARLY;
        } else if (SubscriptionPlans.Period.LIFETIME.name().equals(subscriptionPeriod)) {
            return TYPE.LIFETIME;
        }

        return TYPE.UNKNOWN;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getSubscriptionPeriod() {
        return subscriptionPeriod;
    }

    public void setSubscriptionPeriod(String subscriptionPeriod) {
        this.subscriptionPeriod = subscriptionPeriod;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }

    public void setPriceCurrencyCode(String priceCurrencyCode) {
        this.priceCurrencyCode = priceCurrencyCode;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    public void setPriceAmountMicros(long priceAmountMicros) {
        this.priceAmountMicros = priceAmountMicros;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getFreeTrialDays() {
        return freeTrialDays;
    }

    public void setFreeTrialDays(int freeTrialDays) {
        this.freeTrialDays = freeTrialDays;
    }

    public long getIntroductoryPriceAmountMicros() {
        return introductoryPriceAmountMicros;
    }

    public void setIntroductoryPriceAmountMicros(long introductoryPriceAmountMicros) {
        this.introductoryPriceAmountMicros = introductoryPriceAmountMicros;
    }
}

/*
 * Pairs a product SKU with the free-trial days that the details queries copy onto the result for
 * that SKU.
 */
package com.bm.android.thermometer.module.prime.billing;

public class SkuQueryParams {

    // sku code
    private String product;
    // 是否是支持免费的sku，如果是，免费的天数
    private int freeTrialDay;

    public SkuQueryParams(String product, int freeTrialDay) {
        this.product = product;
        this.freeTrialDay = freeTrialDay;
    }

    public String getProduct() {
        return product;
    }

    public int getFreeTrialDay() {
        return freeTrialDay;
    }
}

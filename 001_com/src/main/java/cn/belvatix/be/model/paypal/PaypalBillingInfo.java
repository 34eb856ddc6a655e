/*
 * Gson target for the billing part of a PayPal subscription, renaming the JSON keys onto local
 * field names. The times are kept as raw strings and never parsed here. Keys missing from the JSON
 * leave the fields at Java defaults: null for objects, 0 for the count.
 */
package cn.belvatix.be.model.paypal;

import com.google.gson.annotations.SerializedName;

public class PaypalBillingInfo {
    /**
     * The JSON next_billing_time is kept unparsed in endTime, so callers that compare times must
     * parse it themselves.
     */
    @SerializedName("next_billing_time")
    private String endTime;

    /**
     * Primitive int, so an absent key and a real zero both read as 0.
     */
    @SerializedName("failed_payments_count")
    private int failedPaymentCount;

    /**
     * Deserialized into the nested LastPayment type; stays null when last_payment is absent.
     */
    @SerializedName("last_payment")
    private LastPayment lastPayment;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getFailedPaymentCount() {
        return failedPaymentCount;
    }

    public void setFailedPaymentCount(int failedPaymentCount) {
        this.failedPaymentCount = failedPaymentCount;
    }

    public LastPayment getLastPayment() {
        return lastPayment;
    }

    public void setLastPayment(LastPayment lastPayment) {
        this.lastPayment = lastPayment;
    }


    @Override
    public String toString() {
        return "PaypalBillingInfo{" +
                "endTime='" + endTime + '\'' +
                ", failedPaymentCount=" + failedPaymentCount +
                '}';
    }
}

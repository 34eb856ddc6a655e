/*
 * Gson target for a PayPal subscription response, mapping PayPal's key names onto the names used
 * locally. The JSON "id" becomes transactionId and "plan_id" becomes productId, so code that reads
 * these fields gets PayPal's subscription and plan identifiers under those names. Times stay as
 * unparsed strings. Nested amount and billing objects are deserialized into their own types, and
 * any object key absent from the JSON leaves its field null. toString calls the nested objects'
 * own toString, so what it prints for them depends on those classes.
 */
package cn.belvatix.be.model.paypal;

import com.google.gson.annotations.SerializedName;

public class PaypalSubscriptionDetail {
    /**
     * PayPal's subscription id is stored as transactionId, so lookups keyed by transaction id take
     * this value.
     */
    @SerializedName("id")
    private String transactionId;

    /**
     * plan_id is stored as productId, linking the subscription to a plan.
     */
    @SerializedName("plan_id")
    private String productId;

    /**
     * start_time and update_time are copied as raw strings; parsing and time-zone handling are
     * left to callers.
     */
    @SerializedName("start_time")
    private String startTime;

    @SerializedName("update_time")
    private String updateTime;

    /**
     * Primitive boolean, so a missing auto_renewal key reads as false, the same as an explicit
     * false.
     */
    @SerializedName("auto_renewal")
    private boolean autoRenewal;

    @SerializedName("billing_agreement_id")
    private String billingAgreementId;

    /**
     * No annotation, so Gson matches the JSON key "status" by field name; renaming this field
     * would silently stop it being filled.
     */
    private String status;

    /**
     * Filled from shopping_amount through PaypalShoppingAmount, and null when the key is absent.
     */
    @SerializedName("shopping_amount")
    private PaypalShoppingAmount paypalShoppingAmount;

    /**
     * Filled through PaypalBillingInfo's own key mappings; callers must check for null before
     * reading billing fields.
     */
    @SerializedName("billing_info")
    private PaypalBillingInfo billingInfo;


    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public PaypalShoppingAmount getPaypalShoppingAmount() {
        return paypalShoppingAmount;
    }

    public void setPaypalShoppingAmount(PaypalShoppingAmount paypalShoppingAmount) {
        this.paypalShoppingAmount = paypalShoppingAmount;
    }

    public PaypalBillingInfo getBillingInfo() {
        return billingInfo;
    }

    public void setBillingInfo(PaypalBillingInfo billingInfo) {
        this.billingInfo = billingInfo;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public boolean isAutoRenewal() {
        return autoRenewal;
    }

    public void setAutoRenewal(boolean autoRenewal) {
        this.autoRenewal = autoRenewal;
    }

    public String getBillingAgreementId() {
        return billingAgreementId;
    }

    public void setBillingAgreementId(String billingAgreementId) {
        this.billingAgreementId = billingAgreementId;
    }

    /**
     * String concatenation prints "null" for absent nested objects instead of throwing, so this is
     * usable on partly filled responses.
     */
    @Override
    public String toString() {
        return "PaypalSubscriptionDetail{" +
                "transactionId='" + transactionId + '\'' +
                ", productId='" + productId + '\'' +
                ", startTime='" + startTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", autoRenewal=" + autoRenewal +
                ", status='" + status + '\'' +
                ", paypalShoppingAmount=" + paypalShoppingAmount +
                ", billingInfo=" + billingInfo +
                ", billingAgreementId='" + billingAgreementId + '\'' +
                '}';
    }
}

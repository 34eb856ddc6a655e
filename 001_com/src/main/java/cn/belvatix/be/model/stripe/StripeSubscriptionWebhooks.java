/*
 * Describes a JSON payload that Gson binds field by field. Snake_case keys are mapped through
 * SerializedName, the remaining fields match by field name, and nested objects land in ChargeData,
 * Metadata, StripeSubscriptionItem and StripePaymentMethodDetails. The getters and setters only
 * read and write these fields. toString flattens the whole tree by calling each nested object's
 * own toString.
 */
package cn.belvatix.be.model.stripe;

import cn.belvatix.be.model.mall.Metadata;

import com.google.gson.annotations.SerializedName;

public class StripeSubscriptionWebhooks {

    private String id;
    /**
     * Both period fields are held as int, so a missing key leaves 0. A number beyond the int range
     * makes Gson parsing fail instead of being stored.
     */
    @SerializedName(value = "current_period_start")
    private int currentPeriodStart;
    @SerializedName(value = "current_period_end")
    private int currentPeriodEnd;
    private StripeSubscriptionItem items;
    private Metadata metadata;
    private String type;
    private String status;
    private String description;
    @SerializedName(value = "payment_intent")
    private String paymentIntent;
    /**
     * The key is named explicitly even though it equals the field name, so a custom field naming
     * policy cannot rename it. The nested object is then reached as getData().getDataObject().
     */
    @SerializedName(value = "data")
    private ChargeData data;
    /**
     * The JSON key and the field name differ here. Renaming the field keeps binding intact, but
     * changing the annotation value stops the key from binding.
     */
    @SerializedName(value = "payment_method_details")
    private StripePaymentMethodDetails detail;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCurrentPeriodStart() {
        return currentPeriodStart;
    }

    public void setCurrentPeriodStart(int currentPeriodStart) {
        this.currentPeriodStart = currentPeriodStart;
    }

    public int getCurrentPeriodEnd() {
        return currentPeriodEnd;
    }

    public void setCurrentPeriodEnd(int currentPeriodEnd) {
        this.currentPeriodEnd = currentPeriodEnd;
    }

    public StripeSubscriptionItem getItems() {
        return items;
    }

    public void setItems(StripeSubscriptionItem items) {
        this.items = items;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    public void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPaymentIntent() {
        return paymentIntent;
    }

    public void setPaymentIntent(String paymentIntent) {
        this.paymentIntent = paymentIntent;
    }

    public ChargeData getData() {
        return data;
    }

    public void setData(ChargeData data) {
        this.data = data;
    }

    public StripePaymentMethodDetails getDetail() {
        return detail;
    }

    public void setDetail(StripePaymentMethodDetails detail) {
        this.detail = detail;
    }

    /**
     * Nested objects print through their own toString, and a null one prints as null. String
     * values are quoted, so a null status shows as status='null'.
     */
    @Override
    public String toString() {
        return "StripeSubscriptionWebhooks{" +
                "id='" + id + '\'' +
                ", currentPeriodStart=" + currentPeriodStart +
                ", currentPeriodEnd=" + currentPeriodEnd +
                ", items=" + items +
                ", metadata=" + metadata +
                ", type='" + type + '\'' +
                ", status='" + status + '\'' +
                ", description='" + description + '\'' +
                ", paymentIntent='" + paymentIntent + '\'' +
                ", data=" + data +
                ", detail=" + detail +
                '}';
    }
}

/*
 * Parameter block of one Firebase event, holding user, event-type, app, device, ad, timing,
 * revenue, target and platform data. fromAdjustEventBody is the way to fill it shown here: it
 * copies each value across from an AdjustEventBody, so the two types have to keep corresponding
 * getters and setters. Gson writes userId under a custom key. Every other field is written under
 * its own name.
 */
package cn.belvatix.be.model.firebase;

import cn.belvatix.be.model.adjust.AdjustEventBody;

import com.google.gson.annotations.SerializedName;

public class FirebaseEventBaseParam {

    /**
     * Serialized as user_id, while the other fields keep their camelCase names.
     */
    @SerializedName("user_id")
    private int userId;
    // event type
    private int event;
    private int appFlag;
    // IP address
    private String ipAddress;
    // ad id
    private String adId;
    // create timestamp (event)
    private int createTimestamp;

    /**
     * Copied as-is from the Adjust body. It is not converted, and currency names its unit.
     */
    private float revenue;
    private String currency;
    private String environment;
    /**
     * Raw target code. GiftExperienceCode compares a value like this against Target constants to
     * choose a terminal type.
     */
    private int target;

    /**
     * Unlike revenue, the refund value is a String, so it passes through as text.
     */
    private String refundValue;

    /**
     * A separate copy of the app instance id, apart from the one at the top level of
     * FirebaseEvent.
     */
    private String appInstanceId;

    /**
     * Raw platform code, of the kind GiftExperienceCode compares with PlatformType.ANDROID.
     */
    private int platformType;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getEvent() {
        return event;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public int getCreateTimestamp() {
        return createTimestamp;
    }

    public void setCreateTimestamp(int createTimestamp) {
        this.createTimestamp = createTimestamp;
    }

    public float getRevenue() {
        return revenue;
    }

    public void setRevenue(float revenue) {
        this.revenue = revenue;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public String getRefundValue() {
        return refundValue;
    }

    public void setRefundValue(String refundValue) {
        this.refundValue = refundValue;
    }

    public String getAppInstanceId() {
        return appInstanceId;
    }

    public void setAppInstanceId(String appInstanceId) {
        this.appInstanceId = appInstanceId;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }


    /**
     * Builds a new object field by field. The body must not be null, because every getter is
     * called on it. A field added to both classes stays at its default here until it is copied in
     * this method too.
     */
    public static FirebaseEventBaseParam fromAdjustEventBody(AdjustEventBody body) {
        FirebaseEventBaseParam firebaseEventBaseParam = new FirebaseEventBaseParam();
        firebaseEventBaseParam.setUserId(body.getUserId());
        firebaseEventBaseParam.setEvent(body.getEvent());
        firebaseEventBaseParam.setAppFlag(body.getAppFlag());
        firebaseEventBaseParam.setIpAddress(body.getIpAddress());
        firebaseEventBaseParam.setAdId(body.getAdId());
        firebaseEventBaseParam.setCreateTimestamp(body.getCreateTimestamp());
        firebaseEventBaseParam.setRevenue(body.getRevenue());
        firebaseEventBaseParam.setCurrency(body.getCurrency());
        firebaseEventBaseParam.setEnvironment(body.getEnvironment());
        firebaseEventBaseParam.setTarget(body.getTarget());
        firebaseEventBaseParam.setRefundValue(body.getRefundValue());
        firebaseEventBaseParam.setAppInstanceId(body.getAppInstanceId());
        firebaseEventBaseParam.setPlatformType(body.getPlatformType());
        return firebaseEventBaseParam;
    }


}

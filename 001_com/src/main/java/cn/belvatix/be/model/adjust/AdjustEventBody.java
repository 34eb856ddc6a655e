/*
 * Holds one event record as a plain mutable bean: thirteen private fields, each with a getter and
 * setter that store and return the value unchanged, plus a toString for logging. Nothing here
 * checks or converts input, so ranges, null strings and code meanings are up to the caller. Codes
 * such as event, target, appFlag and platformType are plain ints with no enum bound to them in
 * this file. A new instance starts with every int at 0, revenue at 0.0 and every String null.
 */
package cn.belvatix.be.model.adjust;

public class AdjustEventBody {
    private int event;
    private int userId;
    private int target;
    private int appFlag;
    private String ipAddress;
    /**
     * Kept as a String, unlike the float revenue below, so the code that uses it must parse it and
     * decide how to handle a null or non-numeric value.
     */
    private String refundValue;
    private String appInstanceId;
    private int platformType;
    private String adId;

    private String environment;
    /**
     * A 32-bit int, so the largest value it can store is 2147483647, and whatever unit callers use
     * must stay within that.
     */
    private int createTimestamp;
    /**
     * A float keeps only about seven significant decimal digits, so large or finely fractional
     * amounts are stored rounded.
     */
    private float revenue;
    private String currency;

    public int getEvent() {
        return event;
    }

    public void setEvent(int event) {
        this.event = event;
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

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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

    @Override
    public String toString() {
        // Lists all thirteen fields, but not in declaration order (userId comes before event).
        // Strings are wrapped in single quotes, so a null prints as ipAddress='null'.
        return "AdjustEventBody{" +
                "userId=" + userId +
                ", event=" + event +
                ", appFlag=" + appFlag +
                ", ipAddress='" + ipAddress + '\'' +
                ", adId='" + adId + '\'' +
                ", createTimestamp=" + createTimestamp +
                ", revenue=" + revenue +
                ", currency='" + currency + '\'' +
                ", environment='" + environment + '\'' +
                ", target=" + target +
                 ", refundValue='" + refundValue + '\'' +
                ", appInstanceId='" + appInstanceId + '\'' +
                ", platformType=" + platformType +
                '}';
    }
}

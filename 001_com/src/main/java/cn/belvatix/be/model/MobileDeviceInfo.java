/*
 * Carries strings and ints that describe the client app and the phone it runs on, each set and
 * read on its own. Nothing is validated on set, so empty or null strings are stored as given.
 */
package cn.belvatix.be.model;

public class MobileDeviceInfo {
    private String appChannel;
    /**
     * This is a raw int flag with no enum in this class, and the setter accepts any int.
     */
    private int appFlag;
    private String appVersion;
    private String carrier;
    private String phoneId;
    private String phoneOSVersion;
    private String phoneType;
    /**
     * This is an int field, so it reads 0 when never set and an unset value cannot be told apart
     * from an explicit 0.
     */
    private int insertTimestamp;

    public String getAppChannel() {
        return appChannel;
    }

    public void setAppChannel(String appChannel) {
        this.appChannel = appChannel;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getPhoneId() {
        return phoneId;
    }

    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    public String getPhoneOSVersion() {
        return phoneOSVersion;
    }

    public void setPhoneOSVersion(String phoneOSVersion) {
        this.phoneOSVersion = phoneOSVersion;
    }

    public String getPhoneType() {
        return phoneType;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public int getInsertTimestamp() {
        return insertTimestamp;
    }

    public void setInsertTimestamp(int insertTimestamp) {
        this.insertTimestamp = insertTimestamp;
    }
}

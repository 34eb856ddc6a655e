/*
 * Holds one user's fields as a mutable bean: an int userId, a BigDecimal tempDiff, an int
 * menstruationStart, and device, app, platform, language and time zone fields. No toString is
 * declared, and no setter checks its input.
 */
package cn.belvatix.be.model.sa;

import java.math.BigDecimal;

public class UserFingerTempAccuracy {
    private int userId;
    /**
     * Stays null until set, unlike the int fields, which default to 0. BigDecimal is immutable, so
     * keeping the caller's instance means the stored value cannot change through that reference.
     */
    private BigDecimal tempDiff;
    private int menstruationStart;
    private String deviceVersion;
    private int appFlag;
    private int platformType;
    private int language;
    private String localTimezone;

    public UserFingerTempAccuracy() {

    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public BigDecimal getTempDiff() {
        return tempDiff;
    }

    public void setTempDiff(BigDecimal tempDiff) {
        this.tempDiff = tempDiff;
    }

    public int getMenstruationStart() {
        return menstruationStart;
    }

    public void setMenstruationStart(int menstruationStart) {
        this.menstruationStart = menstruationStart;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public String getLocalTimezone() {
        return localTimezone;
    }

    public void setLocalTimezone(String localTimezone) {
        this.localTimezone = localTimezone;
    }
}

/*
 * Holds, for one user, device, app, platform, language and time zone fields plus three ints:
 * diffTempGyroscope, tempRecordsNum and gyroscopeRecordsNum. It is a mutable bean with getters,
 * setters and a toString for logging.
 */
package cn.belvatix.be.model.sa;

public class UserTempAndGyroscopeDataInconformity {
    private int userId;
    /**
     * deviceVersion and fmAppVersion are text, not numbers, so nothing here compares or orders
     * versions.
     */
    private String deviceVersion;
    private int appFlag;
    private int platformType;
    private String fmAppVersion;
    private int language;
    private String localTimezone;
    /**
     * Nothing here ties diffTempGyroscope to the two counts. Setting tempRecordsNum to 12 and
     * gyroscopeRecordsNum to 9 leaves diffTempGyroscope at whatever was last set, which is 0 by
     * default.
     */
    private int diffTempGyroscope;
    /**
     * The counts are plain ints with no lower bound, so a negative count is accepted.
     */
    private int tempRecordsNum;
    private int gyroscopeRecordsNum;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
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

    public String getFmAppVersion() {
        return fmAppVersion;
    }

    public void setFmAppVersion(String fmAppVersion) {
        this.fmAppVersion = fmAppVersion;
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

    public int getDiffTempGyroscope() {
        return diffTempGyroscope;
    }

    public void setDiffTempGyroscope(int diffTempGyroscope) {
        this.diffTempGyroscope = diffTempGyroscope;
    }

    public int getTempRecordsNum() {
        return tempRecordsNum;
    }

    public void setTempRecordsNum(int tempRecordsNum) {
        this.tempRecordsNum = tempRecordsNum;
    }

    public int getGyroscopeRecordsNum() {
        return gyroscopeRecordsNum;
    }

    public void setGyroscopeRecordsNum(int gyroscopeRecordsNum) {
        this.gyroscopeRecordsNum = gyroscopeRecordsNum;
    }

    @Override
    public String toString() {
        // Fields print in declaration order with strings in single quotes, so unset strings show
        // as 'null'.
        return "UserTempAndGyroscopeDataInconformity{" +
                "userId=" + userId +
                ", deviceVersion='" + deviceVersion + '\'' +
                ", appFlag=" + appFlag +
                ", platformType=" + platformType +
                ", fmAppVersion='" + fmAppVersion + '\'' +
                ", language=" + language +
                ", localTimezone='" + localTimezone + '\'' +
                ", diffTempGyroscope=" + diffTempGyroscope +
                ", tempRecordsNum=" + tempRecordsNum +
                ", gyroscopeRecordsNum=" + gyroscopeRecordsNum +
                '}';
    }
}

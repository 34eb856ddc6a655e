/*
 * Holds one user's int timestamp and int temperature together with device, app, platform,
 * language, time zone and goal fields. It is a mutable bean with getters, setters and a toString
 * for logging.
 */
package cn.belvatix.be.model.sa;

public class UserRecordBBTRing {
    private int userId;
    private String deviceTypes;
    private String deviceVersion;
    private int appFlag;
    /**
     * Codes such as appFlag, platformType and language are stored as raw ints rather than enum
     * values, so any int is accepted.
     */
    private int platformType;
    private String fmAppVersion;
    private int language;
    private String localTimezone;
    private String goal;
    /**
     * Both timestamp and temperature are plain ints with no unit or range check here. An unset
     * reading reads as 0, which looks the same as a stored 0.
     */
    private int timestamp;
    private int temperature;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getDeviceTypes() {
        return deviceTypes;
    }

    public void setDeviceTypes(String deviceTypes) {
        this.deviceTypes = deviceTypes;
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

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    @Override
    public String toString() {
        // String fields print inside single quotes and int fields print bare. An unset record
        // therefore shows, for example, deviceVersion='null' and temperature=0.
        return "UserRecordBBTRing{" +
                "userId=" + userId +
                ", deviceTypes='" + deviceTypes + '\'' +
                ", deviceVersion='" + deviceVersion + '\'' +
                ", appFlag=" + appFlag +
                ", platformType=" + platformType +
                ", fmAppVersion='" + fmAppVersion + '\'' +
                ", language=" + language +
                ", localTimezone='" + localTimezone + '\'' +
                ", goal='" + goal + '\'' +
                ", timestamp=" + timestamp +
                ", temperature=" + temperature +
                '}';
    }
}

/*
 * Holds one user's device, app, platform, language, time zone, goal and confirmedMethod fields as
 * a mutable bean with getters, setters and a toString for logging. Numeric codes such as appFlag,
 * platformType, language and confirmedMethod are stored as raw ints with no range checks. A nested
 * Type enum maps int codes to named constants through fromValue and back through getValue.
 */
package cn.belvatix.be.model.sa;

public class UserCountBBTPreOvulationPro {
    private int userId;
    private String deviceTypes;
    private String deviceVersion;
    private int appFlag;
    private int platformType;
    private String fmAppVersion;
    private int language;
    private String localTimezone;
    private String goal;
    private int confirmedMethod;

    /**
     * An explicit no-arg constructor leaves every int at 0 and every String at null. It is the
     * only constructor, so all values come in through the setters.
     */
    public UserCountBBTPreOvulationPro() {
    }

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

    public int getConfirmedMethod() {
        return confirmedMethod;
    }

    public void setConfirmedMethod(int confirmedMethod) {
        this.confirmedMethod = confirmedMethod;
    }

    @Override
    public String toString() {
        return "UserCountBBTPreOvulationPro{" +
                "userId=" + userId +
                ", deviceTypes='" + deviceTypes + '\'' +
                ", deviceVersion='" + deviceVersion + '\'' +
                ", appFlag=" + appFlag +
                ", platformType=" + platformType +
                ", fmAppVersion='" + fmAppVersion + '\'' +
                ", language=" + language +
                ", localTimezone='" + localTimezone + '\'' +
                ", goal='" + goal + '\'' +
                ", confirmedMethod=" + confirmedMethod +
                '}';
    }

    /**
     * Each constant carries a distinct int code fixed at construction. No setter exists, so a
     * constant's code never changes.
     */
    public enum Type {
        UNKNOWN(0),
        BBT(1),
        WRIST(2),
        RING(3);

        private int value;

        Type(int value) {
            this.value = value;
        }

        /**
         * Scans Type.values() in declaration order and returns the first constant whose code
         * equals the argument. Because the codes are distinct, at most one constant matches:
         * fromValue(3) checks UNKNOWN, BBT and WRIST before returning RING. values() builds a new
         * array on each call.
         */
        public static Type fromValue(int value) {
            for (Type status : Type.values()) {
                if (status.getValue() == value) {
                    return status;
                }
            }
            // An unmatched code falls back to UNKNOWN, so an unlisted value such
            // as 9 is read as UNKNOWN(0).
            return UNKNOWN;
        }

        public int getValue() {
            return value;
        }
    }
}

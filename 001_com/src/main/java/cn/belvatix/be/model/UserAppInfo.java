/*
 * Carries one user's app and device details: version strings, registration and tracking ids, phone
 * data, ints for language, theme and times, and two int bit sets, flag and newFlag. The nested
 * Flag and NewFlag enums name the bits of those two sets, and FieldType lists a separate field
 * code. The class does no checking. Ints default to 0 and strings to null until set. Each enum's
 * fromValue scans its constants in order and returns the one whose value equals the argument, or
 * null.
 */
package cn.belvatix.be.model;

public class UserAppInfo {
    private String appVersion;
    private String fcmRegId;
    /**
     * Bit set whose bits are the Flag constants; for example 96 (32|64) means both First_Start_App
     * and Second_Start_App are set. setFlag replaces the whole int, so adding one bit means OR-ing
     * it into getFlag() and storing the result.
     */
    private int flag;
    private String advertisementId;
    private String adjustId;
    private String appsflyerId;
    private String googleId;
    private String phoneId;
    private int themeType;
    private int userId;
    private String weixinId;
    private String jiguangRegId;
    /**
     * A bit set separate from flag, whose bits are the NewFlag constants; 3 means both are set.
     * The same number means different things in the two sets: bit 1 here is
     * TEMPORARY_ACCOUNT_BIND_TOAST, but in flag it is Tribe_Other_Result.
     */
    private int newFlag;
    private String appChannel;
    private int appFlag;
    private String carrier;
    private int language;
    private String phoneOSVersion;
    private String phoneType;
    private String xiaomiRegId;
    private int lastLoginTimestamp;
    private int ringLastSyncTime;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getFcmRegId() {
        return fcmRegId;
    }

    public void setFcmRegId(String fcmRegId) {
        this.fcmRegId = fcmRegId;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getAdvertisementId() {
        return advertisementId;
    }

    public void setAdvertisementId(String advertisementId) {
        this.advertisementId = advertisementId;
    }

    public String getAdjustId() {
        return adjustId;
    }

    public void setAdjustId(String adjustId) {
        this.adjustId = adjustId;
    }

    public String getAppsflyerId() {
        return appsflyerId;
    }

    public void setAppsflyerId(String appsflyerId) {
        this.appsflyerId = appsflyerId;
    }

    public String getGoogleId() {
        return googleId;
    }

    public void setGoogleId(String googleId) {
        this.googleId = googleId;
    }

    public String getPhoneId() {
        return phoneId;
    }

    public void setPhoneId(String phoneId) {
        this.phoneId = phoneId;
    }

    public int getThemeType() {
        return themeType;
    }

    public void setThemeType(int themeType) {
        this.themeType = themeType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getWeixinId() {
        return weixinId;
    }

    public void setWeixinId(String weixinId) {
        this.weixinId = weixinId;
    }

    public String getJiguangRegId() {
        return jiguangRegId;
    }

    public void setJiguangRegId(String jiguangRegId) {
        this.jiguangRegId = jiguangRegId;
    }

    public int getNewFlag() {
        return newFlag;
    }

    public void setNewFlag(int newFlag) {
        this.newFlag = newFlag;
    }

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

    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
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

    public String getXiaomiRegId() {
        return xiaomiRegId;
    }

    public void setXiaomiRegId(String xiaomiRegId) {
        this.xiaomiRegId = xiaomiRegId;
    }

    public int getLastLoginTimestamp() {
        return lastLoginTimestamp;
    }

    public void setLastLoginTimestamp(int lastLoginTimestamp) {
        this.lastLoginTimestamp = lastLoginTimestamp;
    }

    /**
     * Bit values, combined in one int.
     */
    public enum Flag {
        /**
         * Each constant is a distinct power of two from 1 to 64, so any mix of them fits in the
         * low seven bits of flag without overlap.
         */
        Tribe_Other_Result(1),
        Tribe_Self_Opt(2),
        Tribe_HOT_POST(4),
        Tribe_Follow_New_POST(8),
        Curve_Library_Accepted(16),
        First_Start_App(32),
        Second_Start_App(64),
        ;

        private final int value;

        Flag(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Flag fromValue(int value) {
            // Compares with equality, not with a mask, so only a single-bit value matches: a
            // combined flag such as 3 (1|2) returns null. One bit is tested with (flag &
            // Flag.X.getValue()) != 0 instead.
            for (Flag type : Flag.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Bit values, combined in one int.
     */
    public enum NewFlag {
        /**
         * Powers of two, so both constants fit in the low two bits of newFlag.
         */
        TEMPORARY_ACCOUNT_BIND_TOAST(1),
        SLEEP_INTERPRETATION_TOAST(2),
        ;

        private final int value;

        NewFlag(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static NewFlag fromValue(int value) {
            // Equality scan like Flag.fromValue: only 1 or 2 map to a constant, and 3 (both bits
            // set) gives null.
            for (NewFlag type : NewFlag.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Field codes rather than bits: the only constant has value 0, so fromValue(0) returns it and
     * every other value gives null.
     */
    public enum FieldType {
        MOTIVATION_AD_UNLOCK_NUM(0),
        ;

        private final int value;

        FieldType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static FieldType fromValue(int value) {
            for (FieldType type : FieldType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    public int getRingLastSyncTime() {
        return ringLastSyncTime;
    }

    public void setRingLastSyncTime(int ringLastSyncTime) {
        this.ringLastSyncTime = ringLastSyncTime;
    }
}

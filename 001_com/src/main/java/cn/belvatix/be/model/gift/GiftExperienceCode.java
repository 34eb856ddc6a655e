/*
 * Mutable record of one gift experience code, tied to a gift goods id, with integer codes for
 * platform, terminal type and status, and an int validity window. The nested TerminalType enum
 * pairs each terminal code with a URL format string. getTerminalTypeByPlatformTypeAndTarget picks
 * the terminal from a platform and a target: it checks the Android platform first, then the EU
 * target, and otherwise uses the default App Store code. Status lists the validity states as
 * integers.
 */
package cn.belvatix.be.model.gift;

import cn.belvatix.be.model.PlatformType;
import cn.belvatix.be.model.Target;

public class GiftExperienceCode {
    private int id;
    private int giftGoodsId;
    private int platformType;
    /**
     * Holds a TerminalType code, which TerminalType.fromValue maps back to a constant.
     */
    private int terminalType;
    /**
     * Holds a Status code such as 1 for VALID or 2 for INVALID.
     */
    private int status;
    private String experienceCode;
    /**
     * startTime and endTime bound the code's validity window. Both are plain ints, like
     * createTime.
     */
    private int startTime;
    private int endTime;
    private int createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGiftGoodsId() {
        return giftGoodsId;
    }

    public void setGiftGoodsId(int giftGoodsId) {
        this.giftGoodsId = giftGoodsId;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public int getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(int terminalType) {
        this.terminalType = terminalType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getExperienceCode() {
        return experienceCode;
    }

    public void setExperienceCode(String experienceCode) {
        this.experienceCode = experienceCode;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    @Override
    public String toString() {
        return "GiftExperienceCode{" +
                "id=" + id +
                ", giftGoodsId=" + giftGoodsId +
                ", platformType=" + platformType +
                ", terminalType=" + terminalType +
                ", status=" + status +
                ", experienceCode='" + experienceCode + '\'' +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", createTime=" + createTime +
                '}';
    }

    /**
     * The platform is checked before the target, so an Android platform yields GoogleCouponCode
     * even with the EU target. For example, a non-Android platform with the EU app target gives
     * AppStoreEuCouponCode (8), and any other target gives AppStoreCouponCode (7).
     */
    public static TerminalType getTerminalTypeByPlatformTypeAndTarget(int platformType, int target) {
        if (platformType == PlatformType.ANDROID.getValue()) {
            return TerminalType.GoogleCouponCode;
        }
        if (target == Target.EU_FEMOMETER_APP.getValue()) {
            return TerminalType.AppStoreEuCouponCode;
        }
        return TerminalType.AppStoreCouponCode;
    }

    public enum TerminalType {
        /**
         * Has an empty URL and is the fallback of fromValue.
         */
        Unknown(0, ""),
        /**
         * The format expects, in order, a string path segment, an integer target for %d and the
         * code string. A non-integer target would make String.format fail.
         */
        AppStoreCouponCode(7, "http://s.sample-host.example/miscs/sample-app/%s/giftcard_appstore_outer.html?target=%d&code=%s"),
        AppStoreEuCouponCode(8, "http://s.sample-host.example/miscs/sample-app/%s/giftcard_appstore_outer.html?target=%d&code=%s"),// EU App Store uses the same url as AppStoreCouponCode
        /**
         * The Android format takes only two string arguments, the path segment and the code, with
         * no target.
         */
        GoogleCouponCode(10, "https://s.sample-host.example/miscs/sample-app/%s/giftcard_appstore_android.html?code=%s");
        private int value;
        private String url;

        TerminalType(int value, String url) {
            this.value = value;
            this.url = url;
        }

        public int getValue() {
            return value;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Scans by code. The Integer is unboxed, so it must not be null. An unmatched code such as
         * 9 returns Unknown.
         */
        public static TerminalType fromValue(Integer value) {
            for (TerminalType type : values()) {
                if (type.value == value.intValue()) {
                    return type;
                }
            }
            return TerminalType.Unknown;
        }

    }

    /**
     * Codes written to the status field. This enum has no fromValue, so reading a code back means
     * comparing it with getValue.
     */
    public enum Status {
        UNKNOWN(0),
        VALID(1),
        INVALID(2);

        private int value;

        Status(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

    }

}

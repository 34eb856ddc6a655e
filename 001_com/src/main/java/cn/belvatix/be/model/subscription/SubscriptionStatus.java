/*
 * Carries one user's subscription record as plain fields, plus three nested enums that map server
 * ints to named constants. No method ties the fields together: each setter writes one field and
 * checks nothing, so an unset int reads 0, an unset String reads null and fromMissOut reads false.
 * Each enum's fromValue scans its constants in declaration order and returns the first one whose
 * number matches.
 */
package cn.belvatix.be.model.subscription;

public class SubscriptionStatus {
    /**
     * Like the other time fields this is an int. An int holds at most 2147483647, so a seconds
     * count beyond that cannot be stored here without overflow.
     */
    private int expiredTimestamp;
    private String flag;
    private String productId;
    private String transactionId;
    private int goldPrimeFlag;
    private int memberStatus;
    private int activityId;
    private String channel;
    /**
     * A primitive boolean, so an absent value cannot be told apart from false.
     */
    private boolean fromMissOut;
    private String source;
    private int storeType;
    private String transactionToken;
    private String wechatDetail;
    private int silverPrimeFlag;
    /**
     * A raw int. If it is read through Status.fromValue, the default 0 of an unset record becomes
     * EXPIRED, and any number outside 0 to 3 becomes null.
     */
    private int status;
    /**
     * Kept as a raw int. Read through TriggerType.fromValue, the default 0 of an unset record maps
     * to DIRECT_REDEEM_PRIME_MEMBER rather than null, so a missing value and a real 0 look the
     * same.
     */
    private int triggerType;
    private int userId;
    private int memberExpiredTimestamp;
    private int subscriptionStartTimestamp;
    private int period;

    public int getExpiredTimestamp() {
        return expiredTimestamp;
    }

    public void setExpiredTimestamp(int expiredTimestamp) {
        this.expiredTimestamp = expiredTimestamp;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public int getGoldPrimeFlag() {
        return goldPrimeFlag;
    }

    public void setGoldPrimeFlag(int goldPrimeFlag) {
        this.goldPrimeFlag = goldPrimeFlag;
    }

    public int getMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(int memberStatus) {
        this.memberStatus = memberStatus;
    }

    public int getActivityId() {
        return activityId;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public boolean isFromMissOut() {
        return fromMissOut;
    }

    public void setFromMissOut(boolean fromMissOut) {
        this.fromMissOut = fromMissOut;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public int getStoreType() {
        return storeType;
    }

    public void setStoreType(int storeType) {
        this.storeType = storeType;
    }

    public String getTransactionToken() {
        return transactionToken;
    }

    public void setTransactionToken(String transactionToken) {
        this.transactionToken = transactionToken;
    }

    public String getWechatDetail() {
        return wechatDetail;
    }

    public void setWechatDetail(String wechatDetail) {
        this.wechatDetail = wechatDetail;
    }

    public int getSilverPrimeFlag() {
        return silverPrimeFlag;
    }

    public void setSilverPrimeFlag(int silverPrimeFlag) {
        this.silverPrimeFlag = silverPrimeFlag;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTriggerType() {
        return triggerType;
    }

    public void setTriggerType(int triggerType) {
        this.triggerType = triggerType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * The end of the membership, in seconds.
     */
    public int getMemberExpiredTimestamp() {
        return memberExpiredTimestamp;
    }

    public void setMemberExpiredTimestamp(int memberExpiredTimestamp) {
        this.memberExpiredTimestamp = memberExpiredTimestamp;
    }

    /**
     * The start of the subscription, in seconds.
     */
    public int getSubscriptionStartTimestamp() {
        return subscriptionStartTimestamp;
    }

    public void setSubscriptionStartTimestamp(int subscriptionStartTimestamp) {
        this.subscriptionStartTimestamp = subscriptionStartTimestamp;
    }

    /**
     * Numbered 0 to 3 in declaration order. getValue returns the number passed to the constructor,
     * not ordinal(), so reordering the constants keeps the mapping, while changing a number
     * changes what fromValue accepts.
     */
    public enum Status {
        EXPIRED(0),
        ACTIVE(1),
        // FREETRIAL and INACTIVE are read only by SensorsDataManager.getMemberStatus; their server
        // numbers do not appear in the callers.
        FREETRIAL(2),
        INACTIVE(3),
        ;

        private final int value;

        Status(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Status fromValue(int value) {
            // values() returns a fresh array on each call, and the scan stops at the first equal
            // number. A duplicate number would therefore make the later constant unreachable; for
            // example, fromValue(2) returns FREETRIAL after three comparisons.
            for (Status type : Status.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Uses the same lookup pattern as Status, with numbers 0 to 3. fromValue(4) or fromValue(-1)
     * returns null, so a switch on the result needs a null check first.
     */
    public enum TriggerType {
        DIRECT_REDEEM_PRIME_MEMBER(0),
        HARDWARE_GIFT_MEMBER(1),
        POINTS_TASK(2),
        GOOGLE_BENEFIT(3),
        ;

        private final int value;

        TriggerType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static TriggerType fromValue(int value) {
            for (TriggerType type : TriggerType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Uses the same lookup over two constants, 0 and 1. fromValue(1) returns
     * FEMOMETER_VINCA_FIRST_BIND, and any number other than 0 or 1 returns null.
     */
    public enum FreemiumType {
        OLD_USER_UPDATE(0),
        FEMOMETER_VINCA_FIRST_BIND(1),
        ;

        private final int value;

        FreemiumType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static FreemiumType fromValue(int value) {
            for (FreemiumType type : FreemiumType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }
}

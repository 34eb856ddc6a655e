/*
 * Holds one user's unlock allotment for a feature as plain ints: an app flag, a feature code, a
 * reward-type code, total, left and used counts, and create and expire times. The two nested enums
 * turn those int codes into named constants, each with a static fromValue that scans the constants
 * in order and falls back to UNKNOWN. Type also carries defaults per feature (a count, a
 * reward-type code and an hour span), so callers read a Type, then build or update a record from
 * those values. Nothing here links leftNum, usedNum and totalNum; any caller that changes one must
 * keep the others in step.
 */
package cn.belvatix.be.model.mall;

public class UserUnlockFunctionRecord {
    private int id;
    private int userId;
    private int appFlag;
    /**
     * Stores a Type code rather than the enum, so an unlisted code survives a round trip and only
     * becomes UNKNOWN when passed through Type.fromValue.
     */
    private int type;
    private int totalNum;
    /**
     * Set on its own with no check against totalNum or usedNum, so the class allows negative or
     * mismatched counts.
     */
    private int leftNum;
    private int usedNum;
    /**
     * Held as int with no unit fixed in this class, so callers must agree on the unit and on the
     * range an int can hold.
     */
    private int createTime;
    private int expireTime;
    /**
     * Stores a RewardType code; RewardType.fromValue turns it back into the enum, giving UNKNOWN
     * for any code it does not list.
     */
    private int rewardType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getLeftNum() {
        return leftNum;
    }

    public void setLeftNum(int leftNum) {
        this.leftNum = leftNum;
    }

    public int getUsedNum() {
        return usedNum;
    }

    public void setUsedNum(int usedNum) {
        this.usedNum = usedNum;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(int expireTime) {
        this.expireTime = expireTime;
    }

    public int getRewardType() {
        return rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    /**
     * Prints every field as its raw int code, so types and reward types show as numbers, not
     * constant names.
     */
    @Override
    public String toString() {
        return "UserUnlockFunctionRecord{" +
                "id=" + id +
                ", userId=" + userId +
                ", appFlag=" + appFlag +
                ", type=" + type +
                ", totalNum=" + totalNum +
                ", leftNum=" + leftNum +
                ", usedNum=" + usedNum +
                ", createTime=" + createTime +
                ", expireTime=" + expireTime +
                ", rewardType=" + rewardType +
                '}';
    }

    /**
     * Codes 0 to 3, each held once, so a lookup has exactly one match; UNKNOWN doubles as the
     * code-0 constant and as the fallback.
     */
    public enum RewardType{
        UNKNOWN(0), NUMBER_OF_TIMES(1), DURATION(2),NUMBER_OF_TIMES_AND_EXPIRE_TIME(3);
        private int value;

        RewardType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Linear scan of values() in declaration order, returning the first constant whose code
         * equals the argument; fromValue(2) gives DURATION, while fromValue(7) or fromValue(-1)
         * matches nothing and gives UNKNOWN, never null.
         */
        public static RewardType fromValue(int value){
            for (RewardType type:RewardType.values()){
                if(type.getValue() == value){
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * Each constant is (code, num, reward-type code, hour). Codes run 0 to 39 with none repeated,
     * so fromValue is unambiguous; a new constant needs a fresh code, since a duplicate would
     * always resolve to the earlier one.
     */
    public enum Type{
        /**
         * Reward types are stored as RewardType int codes; reading RewardType constants here is
         * fine because RewardType is a separate enum and is set up before these arguments are
         * used.
         */
        UNKNOWN(0,0, UserUnlockFunctionRecord.RewardType.UNKNOWN.getValue(), 0),
        /**
         * A count-based grant of 15 with hour 0, unlike ANALYSIS2 below, which grants no count but
         * a 24-hour span under DURATION.
         */
        ANALYSIS(1,15, UserUnlockFunctionRecord.RewardType.NUMBER_OF_TIMES.getValue(), 0),
        ANALYSIS2(2,0, UserUnlockFunctionRecord.RewardType.DURATION.getValue(), 24),

        /**
         * From here to code 38 every constant grants 3 uses under NUMBER_OF_TIMES_AND_EXPIRE_TIME
         * with an hour value of 1, so a change to that default must be made on each line.
         */
        TTT_CURRENT_CYCLE_INTERPRETATION(3,3, UserUnlockFunctionRecord.RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTT_PREVIOUS_CYCLE_INTERPRETATION(4,3, UserUnlockFunctionRecord.RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTT_SYMPTOM_FORECAST(5,3, UserUnlockFunctionRecord.RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTT_PREMENSTRUAL_SYNDROME(6,3, UserUnlockFunctionRecord.RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTT_CYCLE_MOOD_INTERPRETATION(7,3, UserUnlockFunctionRecord.RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTT_CYCLE_STATISTICS(8,3, UserUnlockFunctionRecord.RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTT_PERIOD_STATISTICS(9,3, UserUnlockFunctionRecord.RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTT_SYMPTOM_STATISTICS(10,3, UserUnlockFunctionRecord.RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTT_BBT_MEASUREMENT_SCORING(11,3, UserUnlockFunctionRecord.RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTT_CM_RECORDING_SCORING(12,3, UserUnlockFunctionRecord.RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTT_SIMILAR_CURVES(13,3, UserUnlockFunctionRecord.RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTT_CURVES_OVERLAY(14,3, UserUnlockFunctionRecord.RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),

        TTC_CURRENT_CYCLE_INTERPRETATION(15,3, UserUnlockFunctionRecord.RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTC_PREVIOUS_CYCLE_INTERPRETATION(16,3, UserUnlockFunctionRecord.RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTC_CONCEPTION_GUIDANCE(17,3, UserUnlockFunctionRecord.RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTC_CONCEPTION_PREDICTION(18,3, UserUnlockFunctionRecord.RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTC_SYMPTOM_FORECAST(19,3, UserUnlockFunctionRecord.RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTC_PREMENSTRUAL_SYNDROME(20,3, UserUnlockFunctionRecord.RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTC_CYCLE_MOOD_INTERPRETATION(21,3, UserUnlockFunctionRecord.RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTC_SEX_SCORING(22,3, UserUnlockFunctionRecord.RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTC_BBT_MEASUREMENT_SCORING(23,3, UserUnlockFunctionRecord.RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTC_CM_RECORDING_SCORING(24,3, UserUnlockFunctionRecord.RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTC_LH_TEST_RESULTS_SCORING(25,3, UserUnlockFunctionRecord.RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTC_SIMILAR_CURVES(26,3, UserUnlockFunctionRecord.RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTC_CURVES_OVERLAY(27,3, UserUnlockFunctionRecord.RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTC_CYCLE_STATISTICS(28,3, UserUnlockFunctionRecord.RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTC_PERIOD_STATISTICS(29,3, UserUnlockFunctionRecord.RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        TTC_SYMPTOM_STATISTICS(30,3, UserUnlockFunctionRecord.RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),

        PREGNANCY_CURRENT_CYCLE_INTERPRETATION(31,3, UserUnlockFunctionRecord.RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        PREGNANCY_PREVIOUS_CYCLE_INTERPRETATION(32,3, UserUnlockFunctionRecord.RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        PREGNANCY_BBT_MEASUREMENT_SCORING(33,3, UserUnlockFunctionRecord.RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        PREGNANCY_CM_RECORDING_SCORING(34,3, UserUnlockFunctionRecord.RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        PREGNANCY_SIMILAR_CURVES(35,3, UserUnlockFunctionRecord.RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        PREGNANCY_CURVES_OVERLAY(36,3, UserUnlockFunctionRecord.RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        PREGNANCY_CYCLE_STATISTICS(37,3, UserUnlockFunctionRecord.RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),
        PREGNANCY_SYMPTOM_STATISTICS(38,3, UserUnlockFunctionRecord.RewardType.NUMBER_OF_TIMES_AND_EXPIRE_TIME.getValue(), 1),

        /**
         * Count-based like ANALYSIS, granting 2 with hour 0; the semicolon ends the constant list
         * before the fields.
         */
        FACEYOGI_SKIN_DETECTION(39,2, UserUnlockFunctionRecord.RewardType.NUMBER_OF_TIMES.getValue(), 0);

        private int value;
        private int num;
        private int rewardType;
        private int hour;

        /**
         * The third argument is the RewardType int code and lands in the rewardType field, not in
         * any field named type.
         */
        Type(int value, int num, int type,int hour) {
            this.value = value;
            this.num = num;
            this.rewardType = type;
            this.hour = hour;
        }

        public int getValue() {
            return value;
        }

        public int getNum() {
            return num;
        }

        /**
         * Returns the int code; pass it to RewardType.fromValue to get the enum.
         */
        public int getRewardType(){
            return this.rewardType;
        }

        public int getHour() {
            return hour;
        }

        /**
         * Same scan as RewardType.fromValue: fromValue(5) gives TTT_SYMPTOM_FORECAST, and any code
         * outside 0 to 39 gives UNKNOWN, never null.
         */
        public static Type fromValue(int value){
            for (Type type:Type.values()){
                if(type.getValue() == value){
                    return type;
                }
            }
            return UNKNOWN;
        }
    }
}

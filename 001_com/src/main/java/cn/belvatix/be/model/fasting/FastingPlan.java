/*
 * Maps each fasting schedule to the integer code it is stored under and the number of fasting
 * hours it implies. fromValue turns a stored code back into a constant and falls back to UNKNOWN
 * for any code not listed.
 */
package cn.belvatix.be.model.fasting;

public enum FastingPlan {
    UNKNOWN(0, 0),
    // 12:12=12
    PLAN_12_TO_12(1, 12),
    // 14:10=14
    PLAN_14_TO_10(2, 14),
    // 16:8=16
    PLAN_16_TO_8(3, 16),
    // 18:6=18
    PLAN_18_TO_6(4, 18),
    // 20:4=20
    PLAN_20_TO_4(5, 20),
    // 23:1=23
    PLAN_23_TO_1(6, 23),
    // 13:11=13
    PLAN_13_TO_11(7, 13),
    // 15:9=15
    PLAN_15_TO_9(8, 15),
    // 17:7=17
    PLAN_17_TO_7(9, 17),
    // 19:5=19
    PLAN_19_TO_5(10, 19),
    // 21:3=21
    PLAN_21_TO_3(11, 21),
    // 22:2=22
    PLAN_22_TO_2(12, 22),
    // 6 to 1 day
    PLAN_6_TO_1_DAY(13, 24),
    // 5 to 2 day
    PLAN_5_TO_2_DAY(14, 24),
    /**
     * Custom and Unlimited report zero fasting hours, the same as UNKNOWN.
     */
    PLAN_Custom(15, 0),
    PLAN_Unlimited(16, 0);

    private int value;

    private int fastingHours;

    FastingPlan(int value, int fastingHours) {
        this.value = value;
        this.fastingHours = fastingHours;
    }

    /**
     * Scans values() one by one. The Integer is unboxed, so it must not be null. For example, 3
     * returns PLAN_16_TO_8 and 99 returns UNKNOWN.
     */
    public static FastingPlan fromValue(Integer value) {
        for (FastingPlan type : values()) {
            if (type.value == value.intValue()) {
                return type;
            }
        }
        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }

    public int getFastingHours() {
        return fastingHours;
    }
}

/*
 * Maps each reminder kind to the int stored with a reminder; the deprecated values 5 and 6 are the
 * old test-paper kinds that ReminderManager migrates to 9 and 10.
 */
package com.bm.android.thermometer.reminder;

public enum ReminderType {
    UNKNOWN(0),
    ONCE(1),
    EVERY_DAY(2),
    EVERY_WEEK(3),
    //老版本
    @Deprecated
    OVULATION_TEST_PAPER_PEAK(5),
    //老版本
    @Deprecated
    OVULATION_TEST_PAPER_WEAKLY(6),
    //产检提醒
    PRENATAL_SCHEDULE(7),
    //自定义提醒
    CUSTOM_REMINDER(8),
    //峰值排卵试纸测量新提醒
    NEW_OVULATION_TEST_PAPER_PEAK(9),
    //低值排卵试纸测量新提醒
    NEW_OVULATION_TEST_PAPER_WEAKLY(10),
    //月经开始
    MENSTRUATION_START(11),
    //月经结束
    MENSTRUATION_END(12),
    //排卵日提醒
    OVULATION(13),
    //测量宫颈粘液提醒
    CERVICAL_MUCUS_MEASURE(14),
    //测量体温
    TEMPERATURE_MEASURE(15),
    //喝水
    DRINK_WATER(16),
    //服药
    TAKE_MEDICINE(17);
    private final int value;

    ReminderType(int value) {
        this.value = value;
    }

    /**
     * Linear scan over all constants; any int without a constant, such as 4 or a negative number,
     * returns UNKNOWN, never null.
     */
    public static ReminderType fromValue(int value) {
        for (ReminderType type : values()) {
            if (type.getValue() == value) {
                return type;
            }
        }

        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }
}

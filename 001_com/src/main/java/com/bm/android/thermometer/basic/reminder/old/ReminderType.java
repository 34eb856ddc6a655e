/*
 * Reminder kinds, each with its own integer code; code 4 is not used by any constant. fromValue
 * maps a stored code back to its constant and falls back to UNKNOWN.
 */
package com.bm.android.thermometer.basic.reminder.old;

/**
 * 提醒任务类型
 */
public enum ReminderType {
    UNKNOWN(0),
    ONCE(1), // 单次
    EVERY_DAY(2), // 每天提醒
    EVERY_WEEK(3), // 每周提醒
    @Deprecated
    OVULATION_TEST_PAPER_PEAK(5), // 排卵试纸管理强测，每天提醒闹钟
    @Deprecated
    OVULATION_TEST_PAPER_WEAKLY(6), // 排卵试纸管理弱测，每周提醒闹钟
    PRENATAL_SCHEDULE(7), // 产检计划闹钟提醒
    CUSTOM_REMINDER(8), // 个性化批量提醒
    NEW_OVULATION_TEST_PAPER_PEAK(9), // 排卵试纸管理强测，每天提醒闹钟
    NEW_OVULATION_TEST_PAPER_WEAKLY(10), // 排卵试纸管理弱测，每周提醒闹钟
    MENSTRUATION_START(11), // 月经开始提醒
    MENSTRUATION_END(12), // 月经结束提醒
    OVULATION(13), // 排卵日提醒
    CERVICAL_MUCUS_MEASURE(14), // 宫颈粘液
    TEMPERATURE_MEASURE(15), // 基础体温测量
    DRINK_WATER(16), // 喝水
    TAKE_MEDICINE(17), // 服药
    PMS(18),
    RingWearing(19), // 戒指佩戴（就寝）提醒
    RingSyncing(20); // 戒指同步（起床）提醒
    
    /**
     * Stable code for this kind; no two constants share a code, so fromValue finds at most one
     * match.
     */
    private final int value;
    
    ReminderType(int value){
        this.value = value;
    }
    
    /**
     * Scans values() in order. For example, fromValue(7) gives PRENATAL_SCHEDULE, while
     * fromValue(4) or fromValue(99) gives UNKNOWN, the same result as fromValue(0).
     */
    public static ReminderType fromValue(int value) {
        for (ReminderType item : ReminderType.values()) {
            if (item.getValue() == value) {
                return item;
            }
        }
        return UNKNOWN;
    }
    
    public int getValue() {
        return value;
    }
}

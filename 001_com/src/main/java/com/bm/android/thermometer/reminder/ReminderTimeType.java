/*
 * Repeat modes for a reminder's times, held as the ints 0 to 2.
 */
package com.bm.android.thermometer.reminder;

public enum ReminderTimeType {
    //自定义时间段
    CUSTOM_TIME(0),
    //不重复
    NO_REPEAT(1),
    //每天
    EVERY_DAY(2);

    /**
     * Package-visible; ReminderReceiver reads NO_REPEAT.value directly.
     */
    int value;

    ReminderTimeType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}

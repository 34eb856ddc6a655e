/*
 * Lists the rules for when a repeating reminder fires relative to its target day: on the day
 * itself or one to five days before. Each rule carries a distinct bit value, a label resource and
 * a day offset.
 */
package com.bm.android.thermometer.reminder;

import java.util.Arrays;
import java.util.Comparator;

public enum  ReminderRepeatRuleType {
    /**
     * Values are single bits from 2 to 64, so rules can be combined in one int mask; reduceDay is
     * the day offset from the target day, running from 0 down to -5.
     */
    THE_DAY(1 << 1, R.string.optimized_me_reminder_rule_on_the_day, 0),
    ADVANCE_1(1 << 2, R.string.optimized_me_reminder_rule_1, -1),
    ADVANCE_2(1 << 3, R.string.optimized_me_reminder_rule_2, -2),
    ADVANCE_3(1 << 4, R.string.optimized_me_reminder_rule_3, -3),
    ADVANCE_4(1 << 5, R.string.optimized_me_reminder_rule_4, -4),
    ADVANCE_5(1 << 6, R.string.optimized_me_reminder_rule_5, -5);

    private int value;
    private int resourceId;
    private int reduceDay;

    ReminderRepeatRuleType(int value, int resourceId, int reduceDay) {
        this.value = value;
        this.resourceId = resourceId;
        this.reduceDay = reduceDay;
    }

    public int getValue() {
        return value;
    }

    public int getResourceId() {
        return this.resourceId;
    }

    public int getReduceDay() {
        return reduceDay;
    }

    /**
     * Sorts the fresh array that values() returns, ascending by reduceDay, so ADVANCE_5 (-5) comes
     * first and THE_DAY (0) last; plain subtraction cannot overflow for offsets this small.
     */
    public static ReminderRepeatRuleType[] getValuesOrderByReduceDayRever() {
        Comparator<ReminderRepeatRuleType> comparator = new Comparator<ReminderRepeatRuleType>() {
            @Override
            public int compare(ReminderRepeatRuleType o1, ReminderRepeatRuleType o2) {
                return o1.getReduceDay() - o2.getReduceDay();
            }
        };

        ReminderRepeatRuleType[] repeatRuleTypes = values();
        Arrays.sort(repeatRuleTypes, comparator);

        return repeatRuleTypes;
    }

}

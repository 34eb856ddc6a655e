/*
 * Rules for when a reminder fires relative to its target day. Each rule carries a flag value, a
 * label string resource and a day offset from 0 down to -5. getValuesOrderByReduceDayReverse
 * returns them sorted by that offset.
 */
package com.bm.android.thermometer.basic.reminder;

import com.base.libs.R;

import java.util.Arrays;
import java.util.Comparator;

/**
 * 重复提醒规则
 */
public enum ReminderRepeatRule
{
    THE_DAY(0x02, R.string.optimized_me_reminder_rule_on_the_day, 0), // 当天
    ADVANCE_1(0x04, R.string.optimized_me_reminder_rule_1, -1), // 提前1天
    ADVANCE_2(0x08, R.string.optimized_me_reminder_rule_2, -2), // 提前2天
    ADVANCE_3(0x10, R.string.optimized_me_reminder_rule_3, -3), // 提前3天
    ADVANCE_4(0x20, R.string.optimized_me_reminder_rule_4, -4), // 提前4天
    ADVANCE_5(0x40, R.string.optimized_me_reminder_rule_5, -5); // 提前5天
    
    /**
     * Flag for this rule; every constant uses a different single bit, from 0x02 to 0x40.
     */
    private int value;
    
    private int resourceId;
    
    /**
     * Day offset from the target day: 0 means the day itself, and -3 means three days before.
     */
    private int reduceDay;
    
    ReminderRepeatRule(int value, int resourceId, int reduceDay)
    {
        this.value = value;
        this.resourceId = resourceId;
        this.reduceDay = reduceDay;
    }
    
    public int getValue()
    {
        return value;
    }
    
    public int getResourceId()
    {
        return resourceId;
    }
    
    public int getReduceDay()
    {
        return reduceDay;
    }
    
    /**
     * Sorts a fresh values() array by reduceDay in ascending order, so ADVANCE_5 (-5) comes first
     * and THE_DAY (0) last. Subtracting is safe because the offsets only span -5 to 0.
     */
    public static ReminderRepeatRule[] getValuesOrderByReduceDayReverse()
    {
        Comparator<ReminderRepeatRule> reminderRepeatRuleSort =
            (ReminderRepeatRule o1, ReminderRepeatRule o2) -> (o1.getReduceDay() - o2.getReduceDay());
        ReminderRepeatRule[] types = values();
        Arrays.sort(types, reminderRepeatRuleSort);
        return types;
    }
}

/*
 * Reminder strategy whose trigger time is exactly the time already stored on the reminder, with no
 * adjustment.
 */
package com.bm.android.thermometer.reminder.strategy;

import android.content.Context;

import com.bm.android.thermometer.reminder.Reminder;

public class MicroClassReminderStrategy extends ReminderStrategy {

    public MicroClassReminderStrategy(Context context) {
        super(context);
    }

    @Override
    public long getTriggerTime(Reminder reminder) {
        return reminder.getTriggerTime();
    }
}

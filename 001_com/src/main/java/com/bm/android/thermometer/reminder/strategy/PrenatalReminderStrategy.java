/*
 * Schedules a reminder at the trigger time already stored on the reminder, with no calculation and
 * the base interval of 0.
 */
package com.bm.android.thermometer.reminder.strategy;

import android.content.Context;

import com.bm.android.thermometer.reminder.Reminder;

/**
 * 孕检提醒策略
 */
public class PrenatalReminderStrategy extends ReminderStrategy {

	public PrenatalReminderStrategy(Context context) {
		super(context);
	}
	
	@Override
	public long getTriggerTime(Reminder reminder) {
		return reminder.getTriggerTime();
	}

}

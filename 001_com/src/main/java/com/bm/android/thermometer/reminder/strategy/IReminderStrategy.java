/*
 * Contract each strategy fills: when an alarm first fires and its repeat interval.
 */
package com.bm.android.thermometer.reminder.strategy;

import com.bm.android.thermometer.reminder.Reminder;

public interface IReminderStrategy {
	
	public long getTriggerTime(Reminder reminder);
	
	public long getIntervalTime(Reminder reminder);
	
}

/*
 * Computes a once-a-day reminder from a list of clock times: the first listed time still ahead
 * today, else the first listed time today. The one-day interval lets setAlarm roll a past result
 * to tomorrow. CustomReminderStrategy also uses getTriggerTime when a reminder has no weekdays.
 */
package com.bm.android.thermometer.reminder.strategy;

import android.content.Context;

import com.bm.android.thermometer.module.me.reminder.ReminderUtil;
import com.bm.android.thermometer.reminder.Reminder;
import com.bm.android.thermometer.reminder.ReminderTime;

import java.util.Calendar;
import java.util.List;

public class TestPaperReminderStrategy extends ReminderStrategy {

	public TestPaperReminderStrategy(Context context) {
		super(context);
	}

	@Override
	public long getTriggerTime(Reminder reminder) {
		List<ReminderTime> times = ReminderUtil.getReminderTimeList(reminder);
		if(times.isEmpty()){
			return System.currentTimeMillis();
		}
		//获取指定时间
		//nowtime < time -> curday
		//nowtime >= time -> nextday
		int index = 0;
		for(int i=0; i<times.size(); i++){
			ReminderTime time = times.get(i);
			Calendar calendar = Calendar.getInstance();
			calendar.set(Calendar.HOUR_OF_DAY, time.getHour());
			calendar.set(Calendar.MINUTE, time.getMinute());
			calendar.set(Calendar.SECOND, time.getSecond());
			// The scan stops at the first future time in list order, so it yields the nearest time
			// only when the list is sorted ascending.
			if(calendar.getTimeInMillis() > System.currentTimeMillis()){
				break;
			}
			index++;
		}
		if(index >= times.size()){
			index = 0;
		}

		ReminderTime time = times.get(index);
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, time.getHour());
		calendar.set(Calendar.MINUTE, time.getMinute());
		calendar.set(Calendar.SECOND, time.getSecond());
		return calendar.getTimeInMillis();
	}

	@Override
	public long getIntervalTime(Reminder reminder) {
		// Uses the reminder's single hour, minute and second rather than the list; only the day
		// length between the two instants matters.
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY,reminder.getHour());
		calendar.set(Calendar.MINUTE, reminder.getMinute());
		calendar.set(Calendar.SECOND, reminder.getSecond());
		long begin = calendar.getTimeInMillis();
		calendar.add(Calendar.DATE, 1);
		long end = calendar.getTimeInMillis();
		return end-begin;
	}

}

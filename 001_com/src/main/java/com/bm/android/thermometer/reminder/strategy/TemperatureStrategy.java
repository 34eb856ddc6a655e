/*
 * Schedules a daily temperature reminder. getTriggerTime picks today's first listed time still
 * ahead, or the first listed time today when all have passed. getIntervalTime gives the length of
 * one day, so setAlarm can move a past time to tomorrow.
 */
package com.bm.android.thermometer.reminder.strategy;

import android.content.Context;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.module.me.reminder.ReminderUtil;
import com.bm.android.thermometer.reminder.Reminder;
import com.bm.android.thermometer.reminder.ReminderTime;
import com.orhanobut.logger.Logger;

import java.util.Calendar;
import java.util.List;

public class TemperatureStrategy extends ReminderStrategy {

	private static final String TAG = "TemperatureStrategy, ";

	public TemperatureStrategy(Context context) {
		super(context);
	}

	@Override
	public long getTriggerTime(Reminder reminder) {
		List<ReminderTime> times = ReminderUtil.getReminderTimeList(reminder);
		if (times.isEmpty()) {
			// With no times the current moment is returned rather than 0, so setAlarm does not
			// treat it as cancel-only.
			return System.currentTimeMillis();
		}
		// 获取指定时间
		// nowtime < time -> curday
		// nowtime >= time -> nextday
		int index = 0;
		for (int i = 0; i < times.size(); i++) {
			ReminderTime time = times.get(i);
			Calendar calendar = Calendar.getInstance();
			calendar.set(Calendar.HOUR_OF_DAY, time.getHour());
			calendar.set(Calendar.MINUTE, time.getMinute());
			calendar.set(Calendar.SECOND, time.getSecond());
			if (calendar.getTimeInMillis() > System.currentTimeMillis()) {
				break;
			}
			index++;
		}
		// Example: with times 07:00 and 21:00 at 22:00, index reaches 2 and is reset to 0, so
		// today 07:00 is returned and setAlarm adds the interval to reach tomorrow 07:00.
		if (index >= times.size()) {
			index = 0;
		}

		ReminderTime time = times.get(index);
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.HOUR_OF_DAY, time.getHour());
		calendar.set(Calendar.MINUTE, time.getMinute());
		calendar.set(Calendar.SECOND, time.getSecond());

		Logger.i(TAG + "体温闹钟是："+TimeUtil.showYearMonthDayComplexFormat(context, calendar.getTime()));
		Logger.i(TAG + "体温闹钟是："+TimeUtil.showHourMinuteFormat(context, TimeUtil.getTimestamp(calendar.getTimeInMillis())));

		return calendar.getTimeInMillis();
	}

	@Override
	public long getIntervalTime(Reminder reminder) {
		// Measured across a real calendar day from the reminder's own clock time, so the result is
		// 24 hours except across a daylight-saving change.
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

/*
 * Computes the next alarm time for a reminder that repeats on chosen weekdays. getTriggerTime
 * builds a weekday list from the reminder's time type, asks getTriggerTimeMills for the earliest
 * future weekday-and-time slot this week, and falls back to next week. getTimeMills stamps each
 * clock time onto the shifted calendar. When no weekday applies, the daily rule of
 * TestPaperReminderStrategy is used instead.
 */
package com.bm.android.thermometer.reminder.strategy;

import android.content.Context;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.module.me.reminder.ReminderUtil;
import com.bm.android.thermometer.reminder.Reminder;
import com.bm.android.thermometer.reminder.ReminderTime;
import com.bm.android.thermometer.reminder.ReminderTimeType;
import com.bm.android.thermometer.reminder.WeekDay;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CustomReminderStrategy extends ReminderStrategy {

	public static final String TAG = "CustomReminderStrategy";

	public CustomReminderStrategy(Context context) {
		super(context);
	}

	@Override
	public long getTriggerTime(Reminder reminder) {
		List<WeekDay> weekDays = new ArrayList<WeekDay>();
		
		Calendar calendar = Calendar.getInstance();
		// Type 0 is read like the custom type, from the stored weekdays. Any type other than these
		// and every-day leaves the list empty, so it takes the daily path below.
		if(reminder.getReminderTimeType() == 0 || reminder.getReminderTimeType() == ReminderTimeType.CUSTOM_TIME.getValue()){
			weekDays.addAll(WeekDay.getWeekDays(reminder.getWeekdays()));
		}else if(reminder.getReminderTimeType() == ReminderTimeType.EVERY_DAY.getValue()){
			weekDays.add(WeekDay.SUNDAY);
			weekDays.add(WeekDay.MONDAY);
			weekDays.add(WeekDay.TUESDAY);
			weekDays.add(WeekDay.WEDNESDAY);
			weekDays.add(WeekDay.THURSDAY);
			weekDays.add(WeekDay.FRIDAY);
			weekDays.add(WeekDay.SATURDAY);
		}
		Logger.i("CustomReminderStrategyday of week is: "+calendar.get(Calendar.DAY_OF_WEEK));
		long triggerTime = 0;
		List<ReminderTime> times = ReminderUtil.getReminderTimeList(reminder);
		if(weekDays.isEmpty()){
			Logger.i("CustomReminderStrategyreminder set weekday is empty.");
			// Delegates to the daily rule: the first listed time still ahead today, or else the
			// first listed time today.
			triggerTime =  new TestPaperReminderStrategy(context).getTriggerTime(reminder);
			Logger.i("CustomReminderStrategy闹钟是："+TimeUtil.showYearMonthDayComplexFormat(context, new Date(triggerTime)));
			Logger.i("CustomReminderStrategy闹钟是："+TimeUtil.showHourMinuteSecFormat(context, new Date(triggerTime)));
			return triggerTime;
		}else{
			//本周是否可以设
			triggerTime = getTriggerTimeMills(weekDays, times, 0);
			// 0 means no slot is left this week. For next week the earliest weekday and time
			// is taken without a future check.
			if(triggerTime == 0){
				//下周
				triggerTime = getTriggerTimeMills(weekDays, times, 1);
			}
		}
		Logger.i("CustomReminderStrategy闹钟是："+TimeUtil.showYearMonthDayComplexFormat(context, new Date(triggerTime)));
		Logger.i("CustomReminderStrategy闹钟是："+TimeUtil.showHourMinuteSecFormat(context, new Date(triggerTime)));
		return triggerTime;
	}
	
	/**
	 * Returns the earliest match across weekDays and times, or 0 if there is
	 * none. flag moves the calendar by flag*7 days, and flag 1 accepts any slot. With times empty
	 * it returns 0 even for next week, and setAlarm then only cancels.
	 */
	private long getTriggerTimeMills(List<WeekDay> weekDays, List<ReminderTime> times,int flag){
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DATE,flag*7);
		long earliest = 0L;
		for(WeekDay weekDay:weekDays){
			// Setting DAY_OF_WEEK moves the reused calendar within its current week, so a weekday
			// earlier than today lands in the past and is filtered out on the this-week pass.
			calendar.set(Calendar.DAY_OF_WEEK, weekDay.getWeekDayIndex());
			for(int i=0; i<times.size(); i++){
				long candidate = getTimeMills(calendar, times.get(i));
				// Example: on a Wednesday at 10:00 with Monday and Friday at 08:00, Monday is past
				// and skipped, so Friday 08:00 wins. On the next-week pass, Monday 08:00 would
				// win.
				if(candidate > System.currentTimeMillis() || flag != 0){
					if(earliest == 0L || candidate < earliest){
						earliest = candidate;
					}
				}
			}
		}
		return earliest;
	}

	@Override
	public long getIntervalTime(Reminder reminder) {
		return super.getIntervalTime(reminder);
	}
	
	/**
	 * Changes the caller's calendar in place. The date set by the weekday loop is kept and only
	 * the clock fields change.
	 */
	private long getTimeMills(Calendar calendar, ReminderTime time){
		calendar.set(Calendar.HOUR_OF_DAY, time.getHour());
		calendar.set(Calendar.MINUTE, time.getMinute());
		calendar.set(Calendar.SECOND, 0);
		return calendar.getTimeInMillis();
	}

}

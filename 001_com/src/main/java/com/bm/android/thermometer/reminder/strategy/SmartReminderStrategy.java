/*
 * Computes the next alarm for the cycle-based reminder types listed in getAllTargetDay, from
 * predicted target days supplied by PeriodInfoManager. getTriggerTime sorts those days ascending.
 * For each day it tries the repeat-rule flags in the order ReminderRepeatRuleType supplies,
 * shifting the day by each set flag's day offset and asking getRecently for the first listed time
 * still in the future. The first hit across days wins, so earlier target days take priority over
 * later ones.
 */
package com.bm.android.thermometer.reminder.strategy;

import android.content.Context;

import com.basic.util.TimeUtil;
import com.bm.android.thermometer.module.me.reminder.ReminderUtil;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.bm.android.thermometer.reminder.Reminder;
import com.bm.android.thermometer.reminder.ReminderRepeatRuleType;
import com.bm.android.thermometer.reminder.ReminderTime;
import com.bm.android.thermometer.reminder.ReminderType;
import com.orhanobut.logger.Logger;

import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SmartReminderStrategy extends ReminderStrategy {

	private static final String TAG = "SmartReminderStrategy, ";

	public SmartReminderStrategy(Context context) {
		super(context);
	}

	/**
	 * 计算目标日的最近的某个提醒时间 计算逻辑:遍历周期提醒枚举,检测提醒周期值是否在提醒的周期中,如在,获取该周期标记表示的目标日,并与目标日时间求和,取第一个有效的提醒时间.
	 */
	@Override
	public long getTriggerTime(Reminder reminder) {

		List<ReminderTime> times = ReminderUtil.getReminderTimeList(reminder);
		// No reminder times, no target days or no future slot gives 0, which setAlarm
		// treats as cancel only.
		if (times.isEmpty()) {
			return 0l;
		}

		List<Long> allTargetDays = getAllTargetDay(reminder);
		if (allTargetDays != null && !allTargetDays.isEmpty()) {
			Collections.sort(allTargetDays, cp);
		} else {
			Logger.i(TAG + "闹钟是：0");
			return 0l;
		}
		
		long last = 0;
		int repeatRule = reminder.getReminderRepeatRuleType();
		for (long dayStartMills : allTargetDays) {

			for (ReminderRepeatRuleType type : ReminderRepeatRuleType.getValuesOrderByReduceDayRever()) {

				// repeatRule is a bit mask: a type counts only when all its value bits are set, so
				// one reminder may carry several offsets. Example: rule 3 with types of value 1
				// and 2 tries both, in the enum's order, and stops at the first that yields a
				// future time.
				if ((repeatRule & type.getValue()) == type.getValue()) {
					Calendar calendar = Calendar.getInstance();
					calendar.setTimeInMillis(dayStartMills);
					calendar.add(Calendar.DATE, type.getReduceDay());
					// The shifted date is kept and getRecently only replaces the clock fields on
					// it.
					long min = getRecently(calendar.getTimeInMillis(), times);

					if (min > 0) {
						last = min;
						break;
					}
				}
			}

			if (last > 0) {
				break;
			}
		}
		
		if(last == 0){
			return 0;
		}

		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(last);
		Logger.i(TAG + "闹钟是："+TimeUtil.showYearMonthDayComplexFormat(context, calendar.getTime()));
		Logger.i(TAG + "闹钟是："+TimeUtil.showHourMinuteSecFormat(context, calendar.getTime()));
		return calendar.getTimeInMillis();
	}

	/**
	 * 获取当前最近的一个时间点
	 */
	private long getRecently(long nowTime, List<ReminderTime> times) {

		// Returns the first time in list order that is later than now, not the smallest. 0 means
		// every listed time on that day has passed.
		long min = 0;
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(nowTime);
		for (int i = 0; i < times.size(); i++) {
			ReminderTime time = times.get(i);
			calendar.set(Calendar.HOUR_OF_DAY, time.getHour());
			calendar.set(Calendar.MINUTE, time.getMinute());
			calendar.set(Calendar.SECOND, time.getSecond());
			if (calendar.getTimeInMillis() > System.currentTimeMillis()) {
				min = calendar.getTimeInMillis();
				break;
			}
		}

		return min;
	}

	/**
	 * 获取目标日集合
	 */
	private List<Long> getAllTargetDay(Reminder reminder) {
		if(reminder.getType() == ReminderType.MENSTRUATION_START.getValue()){
			Logger.i(TAG+"设置经期开始闹钟");
			return PeriodInfoManager.Companion.getInstance().getNextMenstruationStartTime(context);
		}else if(reminder.getType() == ReminderType.MENSTRUATION_END.getValue()){
			Logger.i(TAG+"设置经期结束闹钟");
			return PeriodInfoManager.Companion.getInstance().getNextMenstruationEndTime(context);
		}else if(reminder.getType() == ReminderType.OVULATION.getValue()){
			Logger.i(TAG+"设置排卵日闹钟");
			return PeriodInfoManager.Companion.getInstance().getNextMenstruationOvulationTime(context);
		}else if(reminder.getType() == ReminderType.CERVICAL_MUCUS_MEASURE.getValue()){
			Logger.i(TAG+"设置宫颈粘液闹钟");
			return PeriodInfoManager.Companion.getInstance().getNextMenstruationFertileWindowStartTime(context);
		}
		// Other reminder types yield null, which getTriggerTime treats like an empty list.
		return null;
	}

	@Override
	public long getIntervalTime(Reminder reminder) {
		return super.getIntervalTime(reminder);
	}

	private static final Comparator<Long> cp = new Comparator<Long>() {

		@Override
		public int compare(Long lhs, Long rhs) {
			// Orders by the difference in whole seconds, so target days sort earliest first.
			return (int) ((lhs - rhs) / 1000);
		}
	};
}

/*
 * Base for the reminder strategies: it holds the context and AlarmManager and turns a subclass's
 * trigger and interval into one system alarm per reminder. setReminder skips closed reminders,
 * then setAlarm cancels any alarm for that id before scheduling a new one, so calling it again
 * replaces rather than duplicates. cancelReminder rebuilds the same PendingIntent to cancel it.
 * Subclasses supply getTriggerTime and may override getIntervalTime, whose default 0 means no
 * repeat step.
 */
package com.bm.android.thermometer.reminder.strategy;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.bm.android.thermometer.reminder.Reminder;
import com.bm.android.thermometer.reminder.ReminderReceiver;
import com.bm.android.thermometer.reminder.ReminderType;
import com.orhanobut.logger.Logger;

import java.util.Calendar;

public abstract class ReminderStrategy implements IReminderStrategy{
	
	private AlarmManager alarmManager;
	
	protected Context context;
	
	public ReminderStrategy(Context context) {
		this.context = context;
		alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
	}
	
	@Override
	public long getIntervalTime(Reminder reminder) {
		return 0;
	}
	
	public void setReminder(Reminder reminder){
		
		int reminderId = reminder.getModelId();
		
		if(!reminder.getOpen()){
			Logger.i(TAG+"setReminder,reminder id = "+reminderId+";this reminder has closed");
			return;
		}
		Logger.i(TAG+"setReminder,reminder id = "+reminder.getModelId()+";闹钟类型 = "+ReminderType.fromValue(reminder.getType()));
		setAlarm(reminderId, getTriggerTime(reminder), getIntervalTime(reminder));
	}
	
	public void cancelReminder(Reminder reminder){
		int id = reminder.getModelId();
		PendingIntent intent = getAlarmPendingIntent(id);
		alarmManager.cancel(intent);
		Logger.i(TAG+"cancel reminder,id: "+id);
	}
	
	private static final String TAG = "ReminderStrategy, ";
	
	@SuppressLint("NewApi")
	private void setAlarm(long id, long triggerTime, long intervalTime){
		PendingIntent intent = getAlarmPendingIntent(id);
		alarmManager.cancel(intent);
		if(triggerTime == 0){
			return;
		}
		// A past trigger is moved on by one interval, once only; if still past, no alarm is set.
		if(triggerTime < Calendar.getInstance().getTimeInMillis()){
			triggerTime += intervalTime;
			Logger.i(TAG+"setReminder,reminder id = "+id+";skip to next triggerTime.");
			if(triggerTime < Calendar.getInstance().getTimeInMillis()){
				return;
			}
		}
		Logger.i(TAG+"setReminder,reminder id = "+id+
				";triggerTime = "+triggerTime+";interval = "+intervalTime+
				";date = "+String.format("%tc", triggerTime));
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
			alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerTime, intent);
		} else{
			// Before KitKat the alarm repeats by intervalTime. From KitKat on, setExact fires once
			// and nothing here reschedules it.
			alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, triggerTime, intervalTime, intent);
		}
		
	}
	
	private PendingIntent getAlarmPendingIntent(long id){
		Intent intent = new Intent(context,ReminderReceiver.class);
		intent.setAction("com.bm.android.thermometer.ACTION_REMINDER");
		intent.putExtra("id",id);
		// The request code is the id cast to int, and FLAG_UPDATE_CURRENT reuses a matching
		// PendingIntent, so a given id maps to one alarm slot; this is what lets cancel and
		// replace work.
		return PendingIntent.getBroadcast(context, (int)id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
	}
	
}

/*
 * Turns a list of prenatal test specs into reminders for one member. setReminder first deletes
 * every stored prenatal reminder for that member. It then saves one open reminder per spec, set to
 * fire at 20:00 on the day before the test. isOpen only reports whether any such reminder is
 * stored.
 */
package com.bm.android.thermometer.reminder;

import android.content.Context;

import cn.belvatix.be.model.PrenatalTestSpec;

import com.basic.util.TimeUtil;

import java.util.Calendar;
import java.util.List;

/**
 * 管理产检提醒
 */

public class PrenatalScheduleReminder {

    public static void setReminder(Context context, int memberId, List<PrenatalTestSpec> prenatalTestSpecs)  {
        // A null list leaves existing reminders untouched, while an empty list deletes them all
        // and adds none.
        if(prenatalTestSpecs == null){
            return;
        }
        cancelReminder(context, memberId);
        for(PrenatalTestSpec pts : prenatalTestSpecs){
            Reminder r = new Reminder();
            r.setMemberId(memberId);
            r.setType(ReminderType.PRENATAL_SCHEDULE.getValue());
            r.setOpen(true);
            r.setTitle(context.getString(R.string.common_reminder_title));
            String have = context.getString(R.string.prenatal_test_permission_yes);
            String no = context.getString(R.string.prenatal_test_permission_no);
            // The message is filled with the test name and with the yes or no string chosen by
            // isFasting.
            r.setMessage(context.getString(R.string.reminder_prenatal_content, pts.getName(), pts.isFasting()? have : no));
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(TimeUtil.getTimeInMillis(pts.getTimestamp()));
            // Example: a test stamped the 1st of a month at 09:30 triggers on the last day of the
            // previous month at 20:00:00. Calendar.add rolls across month and year boundaries.
            c.add(Calendar.DAY_OF_MONTH, -1);
            c.set(Calendar.HOUR_OF_DAY, 20);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            r.setTriggerTime(c.getTimeInMillis());
            ReminderManager.getInstance().set(r);
        }
    }

    public static void cancelReminder(Context context, int memberId){
        // A null result means there is nothing to delete.
        List<Reminder> reminders = ReminderManager.getInstance().getReminders(context, memberId, ReminderType.PRENATAL_SCHEDULE.getValue());
        if(reminders == null){
            return;
        }
        for(Reminder r : reminders){
            ReminderManager.getInstance().delete(r);
        }
    }


    /**
     * Open here means at least one prenatal reminder is stored. The isOpen flag of each reminder
     * is not read.
     */
    public static boolean isOpen(Context context, int memberId){
        List<Reminder> reminders = ReminderManager.getInstance().getReminders(context, memberId, ReminderType.PRENATAL_SCHEDULE.getValue());
        return reminders != null && reminders.size() > 0;
    }

}

/*
 * Manages two ovulation-test-strip reminders per member: one tied to the not-yet-peak trigger and
 * one to the peak triggers. Each getter returns the first stored reminder of its type. If none is
 * stored, it builds a closed default marked isDefault: 8:00 only for the first type, and 8:00,
 * 12:00, 16:00 and 20:00 for the peak type. setOvulationTestAlarm re-arms only reminders not
 * marked default, passing whether the period data's special reminder list currently asks for that
 * type. openOvulationPaperReminder saves both reminders with one shared open flag.
 */
package com.bm.android.thermometer.reminder;

import android.content.Context;

import cn.belvatix.be.model.PeriodDetailInfo;
import cn.belvatix.be.model.SmartInteraction;

import com.basic.util.GsonUtil;
import com.bm.android.thermometer.period.PeriodInfoManager;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 管理中排类型的reminder
 *  排卵测试纸提醒
 */

public class OvulationTestReminder {

    private static final String TAG = "OvulationTestReminder,";

    /**
     * Reminders whose isDefault is true, which every freshly built default is, are left alone.
     * Each other reminder is cancelled and set again. The second argument says whether current
     * period data asks for that reminder.
     */
    public static void setOvulationTestAlarm(Context context, int memberId){

        Reminder preferReminder = getWeaklyReminder(context, memberId);
        if(!preferReminder.getDefault()){
            ReminderManager.getInstance().cancel(preferReminder);
            ReminderManager.getInstance().set(preferReminder, needWeaklyReminder(context));
        }

        Reminder standardReminder = getPeakReminder(context, memberId);
        if(!standardReminder.getDefault()){
            ReminderManager.getInstance().cancel(standardReminder);
            ReminderManager.getInstance().set(standardReminder, needPeakReminder(context));
        }

    }

    /**
     * Pairs with needWeaklyReminder, which matches only the OVULATION_TEST_NOT_REACH_PEAK trigger.
     */
    public static Reminder getWeaklyReminder(Context context, int member){
        return getOvulationReminder(context, member, ReminderType.NEW_OVULATION_TEST_PAPER_WEAKLY);
    }

    public static Reminder getPeakReminder(Context context, int member){
        return getOvulationReminder(context, member, ReminderType.NEW_OVULATION_TEST_PAPER_PEAK);
    }

    private static Reminder getOvulationReminder(Context context, int member, ReminderType reminderType){
        Logger.i(TAG + "getOvulationReminder type: " + reminderType);
        // A null or empty result both fall through to building a default, so this method never
        // returns null.
        List<Reminder> reminders = ReminderManager.getInstance().getReminders(context, member, reminderType.getValue());
        if(reminders != null && reminders.size() > 0){
            //TODO currently, just support at most one alarm
            return reminders.get(0);
        }

        // Default times are kept in insertion order. Example: the peak type yields four entries,
        // 8:00, 12:00, 16:00 and 20:00, while the other type yields just 8:00.
        List<ReminderTime> reminderTimes = new ArrayList<>();
        ReminderTime preferTime = new ReminderTime(8,0,0);
        reminderTimes.add(preferTime);
        if(reminderType == ReminderType.NEW_OVULATION_TEST_PAPER_PEAK) {
            reminderTimes.add(new ReminderTime(12, 0, 0));
            reminderTimes.add(new ReminderTime(16, 0 ,0));
            reminderTimes.add(new ReminderTime(20, 0, 0));
        }


        for(ReminderTime rt : reminderTimes){
            Calendar c = Calendar.getInstance();
            c.set(Calendar.HOUR_OF_DAY, rt.getHour());
            c.set(Calendar.MINUTE, rt.getMinute());
            c.set(Calendar.SECOND, rt.getSecond());
        }

        // The times are stored as Gson JSON text in reminderTimeList. The returned reminder is
        // closed, marked default and not saved here.
        Reminder rp = getDefaultReminder(context, member, reminderType.getValue());
        rp.setReminderTimeList(GsonUtil.getGson().toJson(reminderTimes));
        rp.setDefault(true);
        return rp;
    }


    /**
     * Both types share this base, with the same title and message strings and open set to false.
     * Only the type and member vary.
     */
    private static Reminder getDefaultReminder(Context context, int member, int type){
        Reminder r = new Reminder();
        r.setType(type);
        r.setOpen(false);
        r.setMemberId(member);
        r.setTitle(context.getString(R.string.reminder_title_2));
        r.setMessage(context.getString(R.string.reminder_lh_test_content));
        Logger.i(TAG + "getDefaultReminder: " +r.toString());
        return r;
    }

    /**
     * Open only when both reminders are open. Defaults are built closed, so a member with no
     * stored reminders reads as closed.
     */
    public static boolean isOpen(Context context, int member){
        Reminder pr = getPeakReminder(context, member);
        Reminder nr = getWeaklyReminder(context, member);
        return pr.getOpen() && nr.getOpen();
    }

    /**
     * 是否需要测试纸,是否需要重新设置闹钟
     */
    private static boolean needTestPaperReminder(Context context, ReminderType reminderType) {
        //需要从PeriodInfo的Special reminder里面获取
        PeriodDetailInfo periodInfo = PeriodInfoManager.Companion.getInstance().getPeriodDetailInfo(context);
        // Missing period info, a missing list or a null entry counts as no need, not as an error.
        if(periodInfo == null){
            return false;
        }
        List<SmartInteraction> reminderList = periodInfo.getSpecialReminderList();
        if(reminderList == null){
            return false;
        }
        for(SmartInteraction reminder : reminderList){
            if(reminder == null){
                continue;
            }
            int rt = reminder.getTriggerType();
            // The first type matches only the not-reach-peak trigger. The peak type matches
            // reach-peak or continue-peak. The first matching entry ends the scan with true.
            if(reminderType == ReminderType.NEW_OVULATION_TEST_PAPER_WEAKLY && rt == SmartInteraction.TriggerType.OVULATION_TEST_NOT_REACH_PEAK.getValue()){
                return true;
            }
            if(reminderType == ReminderType.NEW_OVULATION_TEST_PAPER_PEAK && (
                    rt == SmartInteraction.TriggerType.OVULATION_TEST_REACH_PEAK.getValue() ||
                            rt == SmartInteraction.TriggerType.OVULATION_TEST_CONTINUE_PEAK.getValue()
            )){
                return true;
            }
        }
        return false;

    }

    public static boolean needWeaklyReminder(Context context){
        return needTestPaperReminder(context, ReminderType.NEW_OVULATION_TEST_PAPER_WEAKLY);
    }

    public static boolean needPeakReminder(Context context){
        return needTestPaperReminder(context, ReminderType.NEW_OVULATION_TEST_PAPER_PEAK);
    }

    /**
     * Loads both reminders, or builds defaults, then sets the same flag on each. Both are saved
     * with false as the second argument, whatever the period data says. A default saved here still
     * carries isDefault true.
     */
    public static void openOvulationPaperReminder(Context context, int memberId, boolean flag){
        Reminder peak = getPeakReminder(context, memberId);
        Reminder weakly = getWeaklyReminder(context, memberId);
        peak.setOpen(flag);
        weakly.setOpen(flag);
        ReminderManager.getInstance().set(peak, false);
        ReminderManager.getInstance().set(weakly, false);
    }


}

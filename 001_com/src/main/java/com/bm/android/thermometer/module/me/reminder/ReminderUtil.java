/*
 * Builds default reminders, reads their times back, and coordinates notification permission for
 * log-type smart reminders. The default builders fill a Reminder with a title, member, type, and a
 * single 08:00:00 time serialised as a JSON list. They also set a message from a string resource,
 * a closed switch, and a weekday value summed from WeekDay values; getReminderTimeList parses that
 * JSON back and sorts it. checkLogNotifyPermission and markShowLogReminderOpenWithoutPermission
 * share two static flags. needOpen records a blocked attempt to switch a reminder on;
 * isReminderOpenWithoutPermission records an open reminder found without permission and is
 * consumed by the mark method.
 */
package com.bm.android.thermometer.module.me.reminder;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.basic.util.CommonUtil;
import com.basic.util.GsonUtil;
import com.basic.util.SharePrefsBindUserUtil;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.me.widgets.NewSmartReminderView;
import com.bm.android.thermometer.reminder.Reminder;
import com.bm.android.thermometer.reminder.ReminderNotificationUtil;
import com.bm.android.thermometer.reminder.ReminderRepeatRuleType;
import com.bm.android.thermometer.reminder.ReminderTime;
import com.bm.android.thermometer.reminder.ReminderTimeComparator;
import com.bm.android.thermometer.reminder.ReminderTimeType;
import com.bm.android.thermometer.reminder.ReminderType;
import com.bm.android.thermometer.reminder.SmartRemindType;
import com.bm.android.thermometer.reminder.WeekDay;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class ReminderUtil {
    public static final int[] WEEKDAYS_STRING = {R.string.week_0, R.string.week_1, R.string.week_2, R.string.week_3, R.string.week_4, R.string.week_5, R.string.week_6};
    // 从周日开始的周天
    public static final WeekDay[] WEEKDAYS_FROM_SUNDAY = {WeekDay.SUNDAY, WeekDay.MONDAY, WeekDay.TUESDAY, WeekDay.WEDNESDAY, WeekDay.THURSDAY, WeekDay.FRIDAY, WeekDay.SATURDAY};

    public static final int[] WEEKDAYS_STRING_DEFAULT = {R.string.optimized_me_reminder_repeat_rule_3_1, R.string.optimized_me_reminder_repeat_rule_3_2, R.string.optimized_me_reminder_repeat_rule_3_3, R.string.optimized_me_reminder_repeat_rule_3_4, R.string.optimized_me_reminder_repeat_rule_3_5, R.string.optimized_me_reminder_repeat_rule_3_6, R.string.optimized_me_reminder_repeat_rule_3_7};
    /**
     * 默认的周天除了周六周日
     */
    public static final WeekDay[] WEEKDAYS_LOCAL_DEFAULT = {WeekDay.MONDAY, WeekDay.TUESDAY, WeekDay.WEDNESDAY, WeekDay.THURSDAY, WeekDay.FRIDAY};
    // 从周一开始的周天
    public static final WeekDay[] WEEKDAYS_LOCAL_DEFAULT_FROM_MONDAY = {WeekDay.MONDAY, WeekDay.TUESDAY, WeekDay.WEDNESDAY, WeekDay.THURSDAY, WeekDay.FRIDAY, WeekDay.SATURDAY, WeekDay.SUNDAY};
    /**
     * Static, so it lives for the whole process across screens; set by checkLogNotifyPermission
     * and cleared by markShowLogReminderOpenWithoutPermission.
     */
    private static boolean isReminderOpenWithoutPermission = false;

    /**
     * Returns today's date at 08:00:00; the milliseconds keep whatever the current time had.
     */
    public static Calendar getDefaultReminderTime() {
        Calendar time = Calendar.getInstance();
        time.set(Calendar.HOUR_OF_DAY, 8);
        time.set(Calendar.MINUTE, 0);
        time.set(Calendar.SECOND, 0);
        return time;
    }

    /**
     * The same 08:00:00 default as getDefaultReminderTime, returned as a ReminderTime instead of a
     * Calendar.
     */
    public static ReminderTime getDefaultReminderTime1() {
        return new ReminderTime(8, 0, 0);
    }

    /**
     * Copies only the hour (0–23), minute and second; the calendar's date and milliseconds are
     * dropped.
     */
    public static ReminderTime getReminderTime(Calendar calendar) {
        ReminderTime reminderTime = new ReminderTime();
        reminderTime.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        reminderTime.setMinute(calendar.get(Calendar.MINUTE));
        reminderTime.setSecond(calendar.get(Calendar.SECOND));
        return reminderTime;
    }

    /**
     * Builds a closed custom reminder with time type EVERY_DAY, a single 08:00:00 time and the
     * Monday-to-Friday weekday set.
     */
    public static Reminder getDefaultReminder(Context context, int memberId, int addMessageResId) {
        Reminder reminder = new Reminder();
        reminder.setTitle(context.getString(R.string.reminder_title_2));
        reminder.setMemberId(memberId);
        reminder.setType(ReminderType.CUSTOM_REMINDER.getValue());
        reminder.setReminderTimeType(ReminderTimeType.EVERY_DAY.getValue());
        List<ReminderTime> reminderTimeList = new ArrayList<>();
        reminderTimeList.add(getDefaultReminderTime1());
        // Times are stored on the Reminder as a JSON string of the list, the same form that
        // getReminderTimeList parses.
        String reminderTimes = GsonUtil.getGson().toJson(reminderTimeList);
        reminder.setReminderTimeList(reminderTimes);
        // A missing resource id leaves the message unset instead of failing the whole build; only
        // NotFoundException is caught.
        try {
            String addMessage = context.getString(addMessageResId);
            reminder.setMessage(addMessage);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        reminder.setOpen(false);
        // The weekday field is the sum of the WeekDay values for MONDAY through FRIDAY; each day
        // appears once in the array, so none is counted twice.
        int weekdays = 0;
        for (WeekDay weekday : WEEKDAYS_LOCAL_DEFAULT) {
            weekdays += weekday.getValue();
        }
        reminder.setWeekdays(weekdays);
        return reminder;
    }

    /**
     * Takes the default message resource from the SmartRemindType and delegates to the resource-id
     * overload.
     */
    public static Reminder getSmartDefaultReminder(Context context, int memberId, SmartRemindType type, int reminderType) {
        return getSmartDefaultReminder(context, memberId, type.getRemindDefaultContent(), reminderType);
    }

    /**
     * Per-type defaults: temperature, water and medicine reminders get time type EVERY_DAY;
     * menstruation start gets repeat rule ADVANCE_1; menstruation end, ovulation and cervical
     * mucus get THE_DAY. Any other type gets neither field set.
     */
    public static Reminder getSmartDefaultReminder(Context context, int memberId, int addMessageResId, int reminderType) {
        Reminder reminder = new Reminder();
        reminder.setTitle(context.getString(R.string.reminder_title_2));
        reminder.setMemberId(memberId);
        reminder.setType(reminderType);
        // <editor-fold desc="根据不同智能提醒类型设置对应默认值">
        if (reminderType == ReminderType.TEMPERATURE_MEASURE.getValue()
                || reminderType == ReminderType.DRINK_WATER.getValue()
                || reminderType == ReminderType.TAKE_MEDICINE.getValue()) {
            reminder.setReminderTimeType(ReminderTimeType.EVERY_DAY.getValue());
        } else if (reminderType == ReminderType.MENSTRUATION_START.getValue()) {
            reminder.setReminderRepeatRuleType(ReminderRepeatRuleType.ADVANCE_1.getValue());
        } else if (reminderType == ReminderType.MENSTRUATION_END.getValue()) {
            reminder.setReminderRepeatRuleType(ReminderRepeatRuleType.THE_DAY.getValue());
        } else if (reminderType == ReminderType.OVULATION.getValue()) {
            reminder.setReminderRepeatRuleType(ReminderRepeatRuleType.THE_DAY.getValue());
        } else if (reminderType == ReminderType.CERVICAL_MUCUS_MEASURE.getValue()) {
            reminder.setReminderRepeatRuleType(ReminderRepeatRuleType.THE_DAY.getValue());
        }
        // </editor-fold>
        List<ReminderTime> reminderTimeList = new ArrayList<>();
        reminderTimeList.add(getDefaultReminderTime1());
        String reminderTimes = GsonUtil.getGson().toJson(reminderTimeList);
        reminder.setReminderTimeList(reminderTimes);
        try {
            String addMessage = context.getString(addMessageResId);
            reminder.setMessage(addMessage);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        reminder.setOpen(false);
        int weekdays = 0;
        // 智能提醒从周日开始
        for (WeekDay weekday : WEEKDAYS_FROM_SUNDAY) {
            weekdays += weekday.getValue();
        }
        reminder.setWeekdays(weekdays);
        return reminder;
    }

    /**
     * Returns an empty list for a null reminder or when parsing yields null, so the result is
     * never null; otherwise the parsed times are sorted with ReminderTimeComparator.
     */
    public static List<ReminderTime> getReminderTimeList(Reminder reminder) {
        if (reminder == null) return new ArrayList<>();

        List<ReminderTime> reminderTimeList = GsonUtil.fromJsonArray(reminder.getReminderTimeList(), ReminderTime.class);
        if (reminderTimeList == null) {
            reminderTimeList = new ArrayList<>();
        }
        Collections.sort(reminderTimeList, new ReminderTimeComparator());
        return reminderTimeList;
    }

    private static boolean needOpen = false;

    /**
     * If notifications are now enabled, removes the notice view and switches the reminder on when
     * an earlier attempt was blocked. Next it installs a switch intercept that records blocked
     * switch-on attempts and asks for permission. Finally, on a type's first check, it prompts
     * once if the reminder is already open without permission.
     */
    public static void checkLogNotifyPermission(NewSmartReminderView logReminderView, View view) {
        Context context = logReminderView.getContext();
        if (CommonUtil.areNotificationsEnabled(context)) {
            // The view's context is cast to Activity here and below, so this method must only be
            // used with views hosted directly in an Activity.
            ReminderNotificationUtil.removeNotifyDisableView((Activity) context);
            if (needOpen) {
                logReminderView.switchSmartReminder();
            }
        }
        // Cleared on every call whether or not the pending switch was applied, so a blocked
        // switch-on is retried only on the next call.
        needOpen = false;
        // The listener returns true only when switching on is attempted while notifications are
        // disabled; switching off, or on with permission, returns false.
        logReminderView.setOnSwitchInterceptListener(on -> {
            if (!on) return false;
            // 检查通知权限
            if (!CommonUtil.areNotificationsEnabled(context)) {
                needOpen = true;
                ReminderNotificationUtil.checkNotifyPermission((Activity) context, view, true);
                return true;
            }
            return false;
        });
        // 初始化时 log类型提醒 未显示过 权限弹窗、且用户开启了提醒，提示没有通知权限
        SmartRemindType reminderType = logReminderView.getReminderType();
        // The stored flag is keyed by the reminder type's event name, so this prompt repeats for a
        // type until markShowLogReminderOpenWithoutPermission records that name.
        if (!SharePrefsBindUserUtil.getInstance().getBoolean(reminderType.getEventName(), false)) {
            if (logReminderView.isReminderOpen() && !CommonUtil.areNotificationsEnabled(context)) {
                ReminderUtil.isReminderOpenWithoutPermission = true;
                ReminderNotificationUtil.checkNotifyPermission((Activity) context, view, true);
            }
        }
    }

    /**
     * log类型的智能提醒，用户未授权时打开了
     *
     * @param logReminderEventName log类型智能提醒事件名称，标记用
     */
    public static void markShowLogReminderOpenWithoutPermission(String logReminderEventName) {
        // Stores the flag only when checkLogNotifyPermission found an open reminder without
        // permission; the static flag is reset either way, so one detection marks one event name.
        if (isReminderOpenWithoutPermission) {
            SharePrefsBindUserUtil.getInstance().setBoolean(logReminderEventName, true);
        }
        ReminderUtil.isReminderOpenWithoutPermission = false;
    }
}

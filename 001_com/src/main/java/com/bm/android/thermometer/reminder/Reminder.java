/*
 * Holds one stored reminder of any type: owner member, on/off flag, type code, weekday value,
 * trigger time, display texts and a JSON list of times. Each boxed field has a getter that
 * replaces null with a fixed fallback, so callers can unbox without checks. String getters return
 * the stored value, null included. The hour, minute and second fields are deprecated, and the
 * ovulation code keeps its times in reminderTimeList. A static helper maps a ReminderType to the
 * name of a PushReminderContent constant.
 */
package com.bm.android.thermometer.reminder;

import cn.belvatix.be.model.sa.ClientSaNames;

import com.basic.storage.Model;

import java.io.Serializable;

/**
 * 所有的提醒类型
 */

public class Reminder extends Model implements Serializable {

    /**
     * 0 is also what getMemberId reports for a null value.
     */
    private Integer memberId = 0;
    /**
     * New reminders start open. OvulationTestReminder's defaults override this with false.
     */
    private Boolean isOpen = true;
    private Integer type = 0;
    /**
     * Starts at, and falls back to, the UNKNOWN weekday value.
     */
    private Integer weekdays = WeekDay.UNKNOWN.getValue();
    @Deprecated
    private Integer hour = 0;
    @Deprecated
    private Integer minute = 0;
    @Deprecated
    private Integer second = 0;
    /**
     * Epoch milliseconds. PrenatalScheduleReminder fills it from a Calendar. 0 is both the initial
     * value and the null fallback.
     */
    private Long triggerTime = 0L;
    private String title;
    private String message;
    private String uri;
    /**
     * JSON text. OvulationTestReminder writes a Gson-serialised list of ReminderTime here.
     */
    private String reminderTimeList;
    /**
     * This field and the next have no initializer and start null, but their getters report 0.
     */
    private Integer reminderTimeType;
    private Integer reminderRepeatRuleType;

    /**
     * Set true by OvulationTestReminder on reminders it builds when none is stored.
     * setOvulationTestAlarm skips any reminder with this flag.
     */
    private Boolean isDefault = false;

    public Boolean getDefault() {
        return isDefault == null? false : isDefault;
    }

    public void setDefault(Boolean aDefault) {
        isDefault = aDefault;
    }

    public Integer getMemberId() {
        return memberId == null? 0 : memberId;
    }

    public void setMemberId(Integer memberId) {
        this.memberId = memberId;
    }

    /**
     * A null flag reads as open, matching the field's initial value.
     */
    public Boolean getOpen() {
        return isOpen == null? true : isOpen;
    }

    public void setOpen(Boolean open) {
        isOpen = open;
    }

    public Integer getType() {
        return type == null ? 0 : type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * A null weekday value reads as UNKNOWN's value, the same as a new reminder.
     */
    public Integer getWeekdays() {
        return weekdays == null? WeekDay.UNKNOWN.getValue() : weekdays;
    }

    public void setWeekdays(Integer weekdays) {
        this.weekdays = weekdays;
    }

    @Deprecated
    public Integer getHour() {
        return hour == null? 0 : hour;
    }

    @Deprecated
    public void setHour(Integer hour) {
        this.hour = hour;
    }

    @Deprecated
    public Integer getMinute() {
        return minute == null? 0 : minute;
    }

    @Deprecated
    public void setMinute(Integer minute) {
        this.minute = minute;
    }

    @Deprecated
    public Integer getSecond() {
        return second == null? 0 : second;
    }

    @Deprecated
    public void setSecond(Integer second) {
        this.second = second;
    }

    public Long getTriggerTime() {
        return triggerTime == null? 0L : triggerTime;
    }

    public void setTriggerTime(Long triggerTime) {
        this.triggerTime = triggerTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getReminderTimeList() {
        return reminderTimeList;
    }

    public void setReminderTimeList(String reminderTimeList) {
        this.reminderTimeList = reminderTimeList;
    }

    public Integer getReminderTimeType() {
        return reminderTimeType == null ? 0 : reminderTimeType;
    }

    public void setReminderTimeType(Integer reminderTimeType) {
        this.reminderTimeType = reminderTimeType;
    }

    public Integer getReminderRepeatRuleType() {
        return reminderRepeatRuleType == null ? 0 : reminderRepeatRuleType;
    }

    public void setReminderRepeatRuleType(Integer reminderRepeatRuleType) {
        this.reminderRepeatRuleType = reminderRepeatRuleType;
    }

    /**
     * Returns the name() string of a PushReminderContent constant. Both ovulation test paper types
     * share LHTest. Any type not listed, PRENATAL_SCHEDULE among them, gets Unknown.
     */
    public static String getPushReminderContent(ReminderType reminderType){
        switch (reminderType){
            case MENSTRUATION_START:
                return ClientSaNames.PushReminderContent.PeriodStart.name();
            case MENSTRUATION_END:
                return ClientSaNames.PushReminderContent.PeriodEnd.name();
            case OVULATION:
                return ClientSaNames.PushReminderContent.Ovulation.name();
            case NEW_OVULATION_TEST_PAPER_PEAK:
            case NEW_OVULATION_TEST_PAPER_WEAKLY:
                return ClientSaNames.PushReminderContent.LHTest.name();
            case CERVICAL_MUCUS_MEASURE:
                return ClientSaNames.PushReminderContent.CervicalMucusRecord.name();
            case TEMPERATURE_MEASURE:
                return ClientSaNames.PushReminderContent.BBT.name();
            case DRINK_WATER:
                return ClientSaNames.PushReminderContent.Water.name();
            case TAKE_MEDICINE:
                return ClientSaNames.PushReminderContent.Medication.name();
            default:
                return ClientSaNames.PushReminderContent.Unknown.name();
        }
    }

    @Override
    public String toString() {
        // Prints the raw fields, so nulls show as null rather than as the getter fallbacks.
        return "Reminder{" +
                "memberId=" + memberId +
                ", isOpen=" + isOpen +
                ", type=" + type +
                ", weekdays=" + weekdays +
                ", hour=" + hour +
                ", minute=" + minute +
                ", second=" + second +
                ", triggerTime=" + triggerTime +
                ", title='" + title + '\'' +
                ", message='" + message + '\'' +
                ", uri='" + uri + '\'' +
                ", reminderTimeList='" + reminderTimeList + '\'' +
                ", reminderTimeType=" + reminderTimeType +
                ", reminderRepeatRuleType=" + reminderRepeatRuleType +
                ", isDefault=" + isDefault +
                '}';
    }
}

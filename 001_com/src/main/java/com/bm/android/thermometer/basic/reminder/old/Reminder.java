/*
 * A deprecated, Serializable reminder record built on Model, holding owner, on/off state, type
 * code, weekdays, trigger time and text fields. Every field is a boxed type that may be null. Most
 * numeric and boolean getters replace null with a default (0, true, false or WeekDay.UNKNOWN's
 * value). Title, message, uri and reminderTimeList are returned as stored. Setters store whatever
 * they are given, including null, so a default only appears on read.
 */
package com.bm.android.thermometer.basic.reminder.old;

import com.bm.android.thermometer.reminder.WeekDay;
import com.basic.storage.Model;

import java.io.Serializable;

/**
 * 提醒任务
 */
@Deprecated
public class Reminder extends Model implements Serializable {
    
    private Integer memberId = 0; // 用户ID
    
    private Boolean isOpen = true; // 是否开启
    
    private Integer type = 0; // 类型 单次提醒 每天提醒...
    
    /**
     * Starts at WeekDay.UNKNOWN's value, and getWeekdays falls back to the same value when the
     * field is null.
     */
    private Integer weekdays = WeekDay.UNKNOWN.getValue(); // 提醒时间
    
    /**
     * The hour, minute and second fields are kept deprecated; each getter still reports 0 for
     * null.
     */
    @Deprecated
    private Integer hour = 0;
        
    @Deprecated
    private Integer minute = 0;

    @Deprecated
    private Integer second = 0;

    /**
     * Stored as a Long; getTriggerTime returns 0L when the field is null.
     */
    private Long triggerTime = 0L; // 触发时间
    
    private String title;
    
    private String message;
    
    private String uri;
    
    /**
     * Kept as a single String; it has no default and reads as null until set.
     */
    private String reminderTimeList;
    
    /**
     * Has no initializer, so the field is null until set, while getReminderTimeType reports 0 in
     * that case.
     */
    private Integer reminderTimeType;
    
    /**
     * Also null until set; getReminderRepeatRuleType reports 0 in that case.
     */
    private Integer reminderRepeatRuleType;
    
    private Boolean isDefault = false; // 是否默认闹钟
    
    /**
     * 是否默认闹钟
     *
     * @return 是否默认闹钟
     */
    public Boolean getDefault() {
        // A null flag counts as not default.
        return isDefault == null ? false : isDefault;
    }
    
    /**
     * 设置是否默认闹钟
     *
     * @param isDefault 是否默认闹钟
     */
    public void setDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }
    
    /**
     * 获取用户ID
     *
     * @return 用户ID
     */
    public Integer getMemberId() {
        return memberId == null ? 0 : memberId;
    }
    
    /**
     * 设置用户ID
     *
     * @param memberId 用户ID
     */
    public void setMemberId(Integer memberId) {
        this.memberId = memberId;
    }
    
    /**
     * 获取是否开启
     *
     * @return 是否开启
     */
    public Boolean getOpen() {
        // Unlike the other flags, a null here reads as true, so a reminder with no stored state
        // counts as switched on.
        return isOpen == null ? true : isOpen;
    }
    
    /**
     * 设置是否开启
     *
     * @param isOpen 是否开启
     */
    public void setOpen(Boolean isOpen) {
        this.isOpen = isOpen;
    }
    
    /**
     * 获取 类型 单次提醒 每天提醒 每周提醒
     *
     * @return 类型 单次提醒 每天提醒 ...
     */
    public Integer getType() {
        return type == null ? 0 : type;
    }
    
    /**
     * 设置类型 单次提醒 每天提醒 每周提醒
     *
     * @param type 类型 单次提醒 每天提醒 ...
     */
    public void setType(Integer type) {
        this.type = type;
    }
    
    /**
     * 获取提醒时间
     *
     * @return 提醒时间
     */
    public Integer getWeekdays() {
        // A null weekdays reads as WeekDay.UNKNOWN's value, the same as the initializer.
        return weekdays == null ? WeekDay.UNKNOWN.getValue() : weekdays;
    }
    
    /**
     * 设置提醒时间
     *
     * @param weekdays 提醒时间
     */
    public void setWeekdays(Integer weekdays) {
        this.weekdays = weekdays;
    }

    @Deprecated
    public Integer getHour() {
        return hour == null ? 0 : hour;
    }

    @Deprecated
    public void setHour(Integer hour) {
        this.hour = hour;
    }

    @Deprecated
    public Integer getMinute() {
        return minute == null ? 0 : minute;
    }

    @Deprecated
    public void setMinute(Integer minute) {
        this.minute = minute;
    }

    @Deprecated
    public Integer getSecond() {
        return second == null ? 0 : second;
    }

    @Deprecated
    public void setSecond(Integer second) {
        this.second = second;
    }
    
    /**
     * 获取触发时间
     *
     * @return 触发时间
     */
    public Long getTriggerTime() {
        return triggerTime == null ? 0L : triggerTime;
    }
    
    /**
     * 设置触发时间
     *
     * @param triggerTime 触发时间
     */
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
     * Prints the raw fields, not the getter results, so unset fields show as null here even though
     * their getters return defaults.
     */
    @Override
    public String toString() {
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

/*
 * Stores a user's ring settings row: ids, app flag, last sync, create and update times, bed and
 * wake-up times in minutes each paired with a day type, a sleep goal in minutes and a device type.
 * Static defaults give a starting schedule. If the minutes count from midnight, that schedule is
 * bed at 22:00 on the current day, wake-up at 08:00 on the next day and an eight-hour goal. Its
 * day types come from the nested TimeType enum.
 */
package cn.belvatix.be.model.ring;

public class RingUser {

    // ring user 表主键ID
    private int id;

    // App的Flag
    private int appFlag;

    // 用户ID
    private int userId;

    // 上次同步时间
    private int ringLastSyncTime;

    // 创建时间
    private int createTime;

    // 更新时间
    private int updateTime;

    // 上床时间
    private int bedTimeMinutes;

    // 醒时间
    private int wakeUpTimeMinutes;

    // 睡觉时间类型
    private int bedTimeType;

    // 醒来的时间类型
    private int wakeUpTimeType;

    // 睡眠目标
    private int sleepGoalMinutes;

    // 设备类型
    private int deviceType;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getRingLastSyncTime() {
        return ringLastSyncTime;
    }

    public void setRingLastSyncTime(int ringLastSyncTime) {
        this.ringLastSyncTime = ringLastSyncTime;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public int getBedTimeMinutes() {
        return bedTimeMinutes;
    }

    public void setBedTimeMinutes(int bedTimeMinutes) {
        this.bedTimeMinutes = bedTimeMinutes;
    }

    public int getWakeUpTimeMinutes() {
        return wakeUpTimeMinutes;
    }

    public void setWakeUpTimeMinutes(int wakeUpTimeMinutes) {
        this.wakeUpTimeMinutes = wakeUpTimeMinutes;
    }

    public int getBedTimeType() {
        return bedTimeType;
    }

    public void setBedTimeType(int bedTimeType) {
        this.bedTimeType = bedTimeType;
    }

    public int getWakeUpTimeType() {
        return wakeUpTimeType;
    }

    public void setWakeUpTimeType(int wakeUpTimeType) {
        this.wakeUpTimeType = wakeUpTimeType;
    }

    public int getSleepGoalMinutes() {
        return sleepGoalMinutes;
    }

    public void setSleepGoalMinutes(int sleepGoalMinutes) {
        this.sleepGoalMinutes = sleepGoalMinutes;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public String toString() {
        return "RingUser{" +
                "id=" + id +
                ", appFlag=" + appFlag +
                ", userId=" + userId +
                ", ringLastSyncTime=" + ringLastSyncTime +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                ", bedTimeMinutes=" + bedTimeMinutes +
                ", wakeUpTimeMinutes=" + wakeUpTimeMinutes +
                ", bedTimeType=" + bedTimeType +
                ", wakeUpTimeType=" + wakeUpTimeType +
                ", sleepGoalMinutes=" + sleepGoalMinutes +
                ", deviceType=" + deviceType +
                '}';
    }

    /**
     * These two are compile-time constants, 22 * 60 = 1320 and 8 * 60 = 480, and other classes
     * that read them inline them, so changing them needs those callers recompiled; the
     * TimeType-based defaults below are not constant expressions and are read at run time.
     */
    public static final int DEFAULT_BED_TIME_MINUTES = 22 * 60;
    public static final int DEFAULT_WAKE_UP_TIME_MINUTES = 8 * 60;
    /**
     * With bed at 1320 on TODAY (0) and wake-up at 480 on TOMORROW (1), and minutes counted from
     * midnight, the default window crosses midnight: 1440 - 1320 + 480 = 600 minutes, two hours
     * longer than the 480-minute goal.
     */
    public static final int DEFAULT_BED_TIME_TYPE = RingUser.TimeType.TODAY.getValue();
    public static final int DEFAULT_WAKE_UP_TIME_TYPE = RingUser.TimeType.TOMORROW.getValue();

    public static final int DEFAULT_SLEEP_GOAL_MINUTES = 8 * 60;

    public enum TimeType {
        /**
         * Codes 0 and 1 feed the two default type constants above; no method maps an int back to a
         * constant, so callers compare against getValue.
         */
        TODAY(0),
        TOMORROW(1);

        private final int value;

        TimeType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

}

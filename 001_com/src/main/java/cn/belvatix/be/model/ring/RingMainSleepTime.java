/*
 * Holds one main sleep session for a ring: start and end times, total, deep and light durations,
 * in-bed, sleep-onset and awake durations, and lists of deep-sleep and awake intervals. It is a
 * plain mutable holder nested in RingSleepTimeData. No method computes or checks anything, so
 * whoever fills it must keep the durations and the time range consistent.
 */
package cn.belvatix.be.model.ring;

import java.util.List;

public class RingMainSleepTime {

    // 起始时间
    private int startTime;

    // 结束时间
    private int endTime;

    // 睡眠总时长
    private int duration;

    // 深睡时长
    private int deepSleepDuration;

    // 浅睡时长
    private int lightSleepDuration;

    // 深睡时间明细
    private List<RingDeepSleepTime> deepSleepTimeList;

    // 醒时间列表
    private List<RingAwakeTime> awakeTimeList;

    // 上床时长
    private int bedTimeDuration;

    // 入睡时长
    private int sleepTimeDuration;

    // 清醒时长
    private int awakeDuration;

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDeepSleepDuration() {
        return deepSleepDuration;
    }

    public void setDeepSleepDuration(int deepSleepDuration) {
        this.deepSleepDuration = deepSleepDuration;
    }

    public int getLightSleepDuration() {
        return lightSleepDuration;
    }

    public void setLightSleepDuration(int lightSleepDuration) {
        this.lightSleepDuration = lightSleepDuration;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object; it
     * stays null until the setter runs.
     */
    public List<RingDeepSleepTime> getDeepSleepTimeList() {
        return deepSleepTimeList;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * here as well.
     */
    public void setDeepSleepTimeList(List<RingDeepSleepTime> deepSleepTimeList) {
        this.deepSleepTimeList = deepSleepTimeList;
    }

    public List<RingAwakeTime> getAwakeTimeList() {
        return awakeTimeList;
    }

    public void setAwakeTimeList(List<RingAwakeTime> awakeTimeList) {
        this.awakeTimeList = awakeTimeList;
    }

    public int getBedTimeDuration() {
        return bedTimeDuration;
    }

    public void setBedTimeDuration(int bedTimeDuration) {
        this.bedTimeDuration = bedTimeDuration;
    }

    public int getSleepTimeDuration() {
        return sleepTimeDuration;
    }

    public void setSleepTimeDuration(int sleepTimeDuration) {
        this.sleepTimeDuration = sleepTimeDuration;
    }

    public int getAwakeDuration() {
        return awakeDuration;
    }

    public void setAwakeDuration(int awakeDuration) {
        this.awakeDuration = awakeDuration;
    }

    @Override
    public String toString() {
        // The two lists print through their own toString, so their element types decide how
        // intervals look; an unset list prints as null.
        return "RingMainSleepTime{" +
                "startTime=" + startTime +
                ", endTime=" + endTime +
                ", duration=" + duration +
                ", deepSleepDuration=" + deepSleepDuration +
                ", lightSleepDuration=" + lightSleepDuration +
                ", deepSleepTimeList=" + deepSleepTimeList +
                ", awakeTimeList=" + awakeTimeList +
                ", bedTimeDuration=" + bedTimeDuration +
                ", sleepTimeDuration=" + sleepTimeDuration +
                ", awakeDuration=" + awakeDuration +
                '}';
    }

}

/*
 * Summarises one ring sleep record: a timestamp, the main session as a nested RingMainSleepTime,
 * total and nap durations, a sleep score and a flag for the main sleep. Values are only stored.
 * Nothing ties totalSleepDuration to the main session plus naps, so callers must set them
 * consistently.
 */
package cn.belvatix.be.model.ring;

public class RingSleepTimeData {

    // 时间戳
    private int timestamp;

    // 主睡眠时间
    private RingMainSleepTime mainSleepTime;

    // 总睡眠时长
    private int totalSleepDuration;

    // 小睡时长
    private int napDuration;

    // 睡眠质量分数
    private int sleepScore;

    // 主要睡眠数据标记
    private boolean mainSleepTimeFlag;

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Null until setMainSleepTime is called, so a caller reading its fields must check for null
     * first.
     */
    public RingMainSleepTime getMainSleepTime() {
        return mainSleepTime;
    }

    public void setMainSleepTime(RingMainSleepTime mainSleepTime) {
        this.mainSleepTime = mainSleepTime;
    }

    public int getTotalSleepDuration() {
        return totalSleepDuration;
    }

    public void setTotalSleepDuration(int totalSleepDuration) {
        this.totalSleepDuration = totalSleepDuration;
    }

    public int getNapDuration() {
        return napDuration;
    }

    public void setNapDuration(int napDuration) {
        this.napDuration = napDuration;
    }

    public int getSleepScore() {
        return sleepScore;
    }

    public void setSleepScore(int sleepScore) {
        this.sleepScore = sleepScore;
    }

    public boolean getMainSleepTimeFlag() {
        return mainSleepTimeFlag;
    }

    public void setMainSleepTimeFlag(boolean mainSleepTimeFlag) {
        this.mainSleepTimeFlag = mainSleepTimeFlag;
    }

    @Override
    public String toString() {
        // Uses the main session's own toString, so one call prints the whole tree, including its
        // interval lists.
        return "RingSleepTimeData{" +
                "timestamp=" + timestamp +
                ", mainSleepTime=" + mainSleepTime +
                ", totalSleepDuration=" + totalSleepDuration +
                ", napDuration=" + napDuration +
                ", sleepScore=" + sleepScore +
                ", mainSleepTimeFlag=" + mainSleepTimeFlag +
                '}';
    }

}

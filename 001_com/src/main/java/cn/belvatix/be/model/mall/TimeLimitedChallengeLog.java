/*
 * Mutable pair of int times, dayTime and recordTime, with plain getters and setters; nothing
 * orders or validates them.
 */
package cn.belvatix.be.model.mall;

public class TimeLimitedChallengeLog {
    private int dayTime;
    private int recordTime;

    public int getDayTime() {
        return dayTime;
    }

    public void setDayTime(int dayTime) {
        this.dayTime = dayTime;
    }

    public int getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(int recordTime) {
        this.recordTime = recordTime;
    }
}

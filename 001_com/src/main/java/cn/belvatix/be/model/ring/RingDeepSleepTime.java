/*
 * Holds the start and end of one deep sleep span as ints; nothing checks that endTime is not
 * before startTime.
 */
package cn.belvatix.be.model.ring;

public class RingDeepSleepTime {
    private int startTime;
    private int endTime;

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
}

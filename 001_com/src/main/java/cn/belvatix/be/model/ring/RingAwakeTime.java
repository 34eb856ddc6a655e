/*
 * Marks one awake period with an int startTime and endTime and a separate duration field. The
 * class does not compute duration from the two times, so the three values can disagree.
 */
package cn.belvatix.be.model.ring;

public class RingAwakeTime {
    private int startTime;
    private int endTime;
    private int duration;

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
}

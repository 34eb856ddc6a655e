/*
 * Holds a fetal movement record as a count plus start and end times as ints. Nothing here ties the
 * fields together, so an endTime earlier than startTime is stored as given.
 */
package cn.belvatix.be.model.bodystatus;

public class FetalMovement extends BodyStatusDetail {
    private int count;
    private int endTime;
    private int startTime;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }
}

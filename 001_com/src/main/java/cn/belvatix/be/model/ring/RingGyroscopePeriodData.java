/*
 * Groups RingGyroscopeData samples between a startTime and an endTime. The bounds are stored apart
 * from the samples, and nothing checks that each sample's recordTime falls inside them.
 */
package cn.belvatix.be.model.ring;

import java.util.List;

public class RingGyroscopePeriodData {
    private int endTime;
    private List<RingGyroscopeData> gyroscopeList;
    private int startTime;

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public List<RingGyroscopeData> getGyroscopeList() {
        return gyroscopeList;
    }

    public void setGyroscopeList(List<RingGyroscopeData> gyroscopeList) {
        this.gyroscopeList = gyroscopeList;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }
}

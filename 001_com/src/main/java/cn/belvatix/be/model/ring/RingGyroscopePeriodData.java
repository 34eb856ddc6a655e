package cn.belvatix.be.model.ring;

public class RingGyroscopePeriodData {
    private int endTime;
    private String gyroscopeList;
    private int startTime;

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public String getGyroscopeList() {
        return gyroscopeList;
    }

    public void setGyroscopeList(String gyroscopeList) {
        this.gyroscopeList = gyroscopeList;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }
}

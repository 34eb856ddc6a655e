/*
 * Bundles one batch of ring readings for a user: lists of gyroscope and temperature period data,
 * plus an int timeZone and timestamp. Each list element is a period with its own startTime,
 * endTime and list of samples. This gives a three-level tree from this object down to single
 * RingGyroscopeData or RingTemperatureData samples. The lists start null and are stored by
 * reference.
 */
package cn.belvatix.be.model.ring;

import java.util.List;

public class RingData {
    private List<RingGyroscopePeriodData> gyroscopePeriodDataList;
    private List<RingTemperaturePeriodData> temperaturePeriodDataList;
    private int timeZone;
    private int timestamp;
    private int userId;

    public List<RingGyroscopePeriodData> getGyroscopePeriodDataList() {
        return gyroscopePeriodDataList;
    }

    public void setGyroscopePeriodDataList(List<RingGyroscopePeriodData> gyroscopePeriodDataList) {
        this.gyroscopePeriodDataList = gyroscopePeriodDataList;
    }

    public List<RingTemperaturePeriodData> getTemperaturePeriodDataList() {
        return temperaturePeriodDataList;
    }

    public void setTemperaturePeriodDataList(List<RingTemperaturePeriodData> temperaturePeriodDataList) {
        this.temperaturePeriodDataList = temperaturePeriodDataList;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}

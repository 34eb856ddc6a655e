/*
 * One temperature sample made of an int recordTime and an int temperature. It has no unit field;
 * the unit sits on the RingTemperaturePeriodData whose list holds the sample.
 */
package cn.belvatix.be.model.ring;

public class RingTemperatureData {
    private int recordTime;
    private int temperature;

    public int getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(int recordTime) {
        this.recordTime = recordTime;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }
}

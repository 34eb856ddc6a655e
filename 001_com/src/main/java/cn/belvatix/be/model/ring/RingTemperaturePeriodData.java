/*
 * Groups RingTemperatureData samples between startTime and endTime, with one unit for the whole
 * period and a separate int temperature. That temperature is not derived from the list here, so it
 * can differ from every sample and is only what the caller sets. Samples carry no unit of their
 * own and depend on this object's unit.
 */
package cn.belvatix.be.model.ring;

import java.util.List;

public class RingTemperaturePeriodData {
    private int endTime;
    private int startTime;
    private int temperature;
    private List<RingTemperatureData> temperatureList;
    private int unit;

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

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public List<RingTemperatureData> getTemperatureList() {
        return temperatureList;
    }

    public void setTemperatureList(List<RingTemperatureData> temperatureList) {
        this.temperatureList = temperatureList;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }
}

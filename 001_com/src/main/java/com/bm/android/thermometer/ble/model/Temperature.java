package com.bm.android.thermometer.ble.model;

/**
 * One temperature reading from a BLE thermometer: the value as the device's integer, whether the
 * device calculated (predicted) it, the measure time and the connection time (both in seconds).
 */
public class Temperature {

    private int temperatureInt;
    private boolean calculate;
    private int measureTimestamp;
    private int createTime;

    public int getTemperatureInt() {
        return temperatureInt;
    }

    public void setTemperatureInt(int temperatureInt) {
        this.temperatureInt = temperatureInt;
    }

    public boolean isCalculate() {
        return calculate;
    }

    public void setCalculate(boolean calculate) {
        this.calculate = calculate;
    }

    public int getMeasureTimestamp() {
        return measureTimestamp;
    }

    public void setMeasureTimestamp(int measureTimestamp) {
        this.measureTimestamp = measureTimestamp;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }
}

package com.bm.android.thermometer.ble.model;

/**
 * One measurement of the Growp baby scale: the growth record as JSON (detail), the measure time
 * and the connection time (both in seconds).
 */
public class Growp {

    private String detail;
    private int measureTimestamp;
    private int createTime;

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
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

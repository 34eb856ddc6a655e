package com.bm.android.thermometer.module.curve.special.temperature;

/**
 * A period picked in a chart's period selector, as its start and end in milliseconds.
 */
public class SimplePeriodInfo {

    private long startTime;
    private long endTime;

    public SimplePeriodInfo(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}

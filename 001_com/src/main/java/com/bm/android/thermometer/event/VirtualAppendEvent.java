package com.bm.android.thermometer.event;

/**
 * Posted on BelvatixEventBus when the user taps a placeholder ("virtual") entry to add a record:
 * the record type and the day (ms) it is for.
 */
public class VirtualAppendEvent {

    private int type;
    private long timeMillis;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }
}

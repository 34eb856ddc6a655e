/*
 * Carries a single temperature record as plain fields; the setters store every value unchecked, so
 * whatever int range is sent is kept as is.
 */
package cn.belvatix.be.model;

/**
 * One Apple Watch temperature record from the server; timestamp is in seconds, timeZone is the int zone id.
 */
public class AppleWatchTemperature {
    /**
     * The id is a long while every other number here is an int, so record ids wider than 32 bits
     * still fit.
     */
    private long id;
    private int timestamp;
    private int timeZone;
    private int flag;
    private int unit;
    /**
     * No scaling or unit conversion happens in this class; the raw int is returned exactly as it
     * was stored.
     */
    private int temperature;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }
}

/*
 * Carries one stored temperature reading with a long id, a timestamp and recordTime, an insertTime
 * and updateTime, a flag, a unit and the temperature value. The temperature is an int stored
 * beside its unit, so reading it correctly needs both fields. id is the only long field; every
 * other field, times included, is an int.
 */
package cn.belvatix.be.model.ring;

/**
 * One ring temperature record from the server; times are in seconds, timeZone is the int zone id.
 */
public class RingTemperature {
    private long id;
    private int timestamp;
    private int timeZone;
    private int recordTime;
    /**
     * A raw int; this class gives no named values for it.
     */
    private int flag;
    /**
     * Stored per record, so two records may carry temperatures in different units.
     */
    private int unit;
    private int insertTime;
    private int updateTime;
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

    public int getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(int recordTime) {
        this.recordTime = recordTime;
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

    public int getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(int insertTime) {
        this.insertTime = insertTime;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }
}

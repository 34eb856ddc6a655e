/*
 * Gathers a device's debug counters and readings into one bean, with value-based equals and
 * hashCode over every field. Both methods use the same seventeen fields, so two instances that
 * compare equal also hash alike and work as set members or map keys. Changing the field list in
 * one method without the other breaks that contract.
 */
package cn.belvatix.be.model;

import java.util.Objects;

public class DeviceDebugInfo {
    /**
     * A short, so its range is -32768 to 32767, and the raw reading is stored with no scaling.
     */
    private short currentVoltage;
    private String deviceId;
    /**
     * A free-form string compared with Objects.equals inside equals, so two nulls count as equal.
     */
    private String ivyDetail;
    private int restartTimes;
    /**
     * serialNum and deviceId are separate strings, and neither is required to be non-null.
     */
    private String serialNum;
    private int alarmTimes;
    private int batteryLevel;
    private int beepTimes;
    private int closeCapTimes;
    /**
     * Also a short, stored raw with no unit conversion in this class.
     */
    private short indoorTemperature;
    private int measureFailureTimes;
    private int measureTimes;
    private int openCapTimes;
    /**
     * Seconds held in an int, which reaches at most 2147483647.
     */
    private int runningTimeSecs;
    private int sleepTimes;
    private int wakeUpTimes;
    /**
     * An int like the other counters, and it is included in equals, so two otherwise identical
     * snapshots with different insertTime values are not equal.
     */
    private int insertTime;

    public short getCurrentVoltage() {
        return currentVoltage;
    }

    public void setCurrentVoltage(short currentVoltage) {
        this.currentVoltage = currentVoltage;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getIvyDetail() {
        return ivyDetail;
    }

    public void setIvyDetail(String ivyDetail) {
        this.ivyDetail = ivyDetail;
    }

    public int getRestartTimes() {
        return restartTimes;
    }

    public void setRestartTimes(int restartTimes) {
        this.restartTimes = restartTimes;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public int getAlarmTimes() {
        return alarmTimes;
    }

    public void setAlarmTimes(int alarmTimes) {
        this.alarmTimes = alarmTimes;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public int getBeepTimes() {
        return beepTimes;
    }

    public void setBeepTimes(int beepTimes) {
        this.beepTimes = beepTimes;
    }

    public int getCloseCapTimes() {
        return closeCapTimes;
    }

    public void setCloseCapTimes(int closeCapTimes) {
        this.closeCapTimes = closeCapTimes;
    }

    public short getIndoorTemperature() {
        return indoorTemperature;
    }

    public void setIndoorTemperature(short indoorTemperature) {
        this.indoorTemperature = indoorTemperature;
    }

    public int getMeasureFailureTimes() {
        return measureFailureTimes;
    }

    public void setMeasureFailureTimes(int measureFailureTimes) {
        this.measureFailureTimes = measureFailureTimes;
    }

    public int getMeasureTimes() {
        return measureTimes;
    }

    public void setMeasureTimes(int measureTimes) {
        this.measureTimes = measureTimes;
    }

    public int getOpenCapTimes() {
        return openCapTimes;
    }

    public void setOpenCapTimes(int openCapTimes) {
        this.openCapTimes = openCapTimes;
    }

    public int getRunningTimeSecs() {
        return runningTimeSecs;
    }

    public void setRunningTimeSecs(int runningTimeSecs) {
        this.runningTimeSecs = runningTimeSecs;
    }

    public int getSleepTimes() {
        return sleepTimes;
    }

    public void setSleepTimes(int sleepTimes) {
        this.sleepTimes = sleepTimes;
    }

    public int getWakeUpTimes() {
        return wakeUpTimes;
    }

    public void setWakeUpTimes(int wakeUpTimes) {
        this.wakeUpTimes = wakeUpTimes;
    }

    public int getInsertTime() {
        return insertTime;
    }

    public void setInsertTime(int insertTime) {
        this.insertTime = insertTime;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference short-circuits to true before any field is compared.
        if (this == o)
            return true;
        // Uses getClass rather than instanceof, so a subclass instance never equals a
        // DeviceDebugInfo, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass())
            return false;
        DeviceDebugInfo that = (DeviceDebugInfo) o;
        // Primitive fields compare with ==, and strings with Objects.equals, which treats two
        // nulls as equal and never calls equals on null; the && chain stops at the first mismatch.
        return currentVoltage == that.currentVoltage &&
                Objects.equals(deviceId, that.deviceId) &&
                Objects.equals(ivyDetail, that.ivyDetail) &&
                restartTimes == that.restartTimes &&
                Objects.equals(serialNum, that.serialNum) &&
                alarmTimes == that.alarmTimes &&
                batteryLevel == that.batteryLevel &&
                beepTimes == that.beepTimes &&
                closeCapTimes == that.closeCapTimes &&
                indoorTemperature == that.indoorTemperature &&
                measureFailureTimes == that.measureFailureTimes &&
                measureTimes == that.measureTimes &&
                openCapTimes == that.openCapTimes &&
                runningTimeSecs == that.runningTimeSecs &&
                sleepTimes == that.sleepTimes &&
                wakeUpTimes == that.wakeUpTimes &&
                insertTime == that.insertTime;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes each primitive into an array and combines the element hashes, with a
        // null string contributing 0; the field order changes the resulting number but not
        // correctness.
        return Objects.hash(currentVoltage, deviceId, ivyDetail, restartTimes, serialNum, alarmTimes, batteryLevel, beepTimes,
                closeCapTimes, indoorTemperature, measureFailureTimes, measureTimes, openCapTimes, runningTimeSecs, sleepTimes,
                wakeUpTimes, insertTime);
    }
}

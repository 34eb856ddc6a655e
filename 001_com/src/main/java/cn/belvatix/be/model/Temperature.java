/*
 * Holds one temperature record: several result values, time fields and a time zone, user and
 * family member ids, a device source, a unit, an int flag, and a raw short sample array with its
 * sampling interval in milliseconds. Fields are set and read through plain accessors with no
 * checks, and every time field except the interval is an int. The nested Flag enum names single
 * bits that can be combined in one int. The sample array is stored by reference when it is set.
 */
package cn.belvatix.be.model;

public class Temperature {
    private int accurateResult;
    private int appFlag;
    private int createTime;
    private int displayTime;
    private int estimatedResult;
    private int familyMemberId;
    /**
     * When this holds Flag bits, test each bit with &: 9 = 1 | 8 marks ABNORMAL and MANUAL_INPUT,
     * and (9 & 8) != 0 is true.
     */
    private int flag;
    private int fromDevice;
    private int id;
    private int measureTimestamp;
    private int rapidEstimatedResult;
    private int realResult;
    /**
     * The only long field, so unlike the int time fields it can hold values above 2147483647.
     */
    private long sampleIntervalMs;
    private int specialDayStatus;
    private int temperatureInt;
    private int timeZone;
    private int timestamp;
    private int unit;
    private int userId;
    /**
     * setOriginalResult keeps the caller's array itself, so later edits to that array show in this
     * record.
     */
    private short[] originalResult;

    public int getAccurateResult() {
        return accurateResult;
    }

    public void setAccurateResult(int accurateResult) {
        this.accurateResult = accurateResult;
    }

    public int getAppFlag() {
        return appFlag;
    }

    public void setAppFlag(int appFlag) {
        this.appFlag = appFlag;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(int displayTime) {
        this.displayTime = displayTime;
    }

    public int getEstimatedResult() {
        return estimatedResult;
    }

    public void setEstimatedResult(int estimatedResult) {
        this.estimatedResult = estimatedResult;
    }

    public int getFamilyMemberId() {
        return familyMemberId;
    }

    public void setFamilyMemberId(int familyMemberId) {
        this.familyMemberId = familyMemberId;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getFromDevice() {
        return fromDevice;
    }

    public void setFromDevice(int fromDevice) {
        this.fromDevice = fromDevice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMeasureTimestamp() {
        return measureTimestamp;
    }

    public void setMeasureTimestamp(int measureTimestamp) {
        this.measureTimestamp = measureTimestamp;
    }

    public int getRapidEstimatedResult() {
        return rapidEstimatedResult;
    }

    public void setRapidEstimatedResult(int rapidEstimatedResult) {
        this.rapidEstimatedResult = rapidEstimatedResult;
    }

    public int getRealResult() {
        return realResult;
    }

    public void setRealResult(int realResult) {
        this.realResult = realResult;
    }

    public long getSampleIntervalMs() {
        return sampleIntervalMs;
    }

    public void setSampleIntervalMs(long sampleIntervalMs) {
        this.sampleIntervalMs = sampleIntervalMs;
    }

    public void setOriginalResult(short[] originalResult) {
        this.originalResult = originalResult;
    }

    public int getSpecialDayStatus() {
        return specialDayStatus;
    }

    public void setSpecialDayStatus(int specialDayStatus) {
        this.specialDayStatus = specialDayStatus;
    }

    public int getTemperatureInt() {
        return temperatureInt;
    }

    public void setTemperatureInt(int temperatureInt) {
        this.temperatureInt = temperatureInt;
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

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * Bit values, combined in one int.
     */
    public enum Flag {
        /**
         * Each constant is a single power of two from 1 to 128, so all eight fit in the low byte
         * of an int and never overlap.
         */
        TEMPERATURE_FLAG_ABNORMAL(1),
        TEMPERATURE_FLAG_DELETED(2),
        TEMPERATURE_FLAG_RING_NO_SLEEP_DATA(4),
        TEMPERATURE_FLAG_MANUAL_INPUT(8),
        TEMPERATURE_FLAG_MANUAL_SELECTED(16),
        TEMPERATURE_FLAG_OFFLINE(32),
        TEMPERATURE_FLAG_SERVER_CREATED(64),
        TEMPERATURE_FLAG_DEVICE_INPUT(128),
        ;

        private final int value;

        Flag(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Flag fromValue(int value) {
            // Matches one whole value only: a combined int such as 9 (ABNORMAL with MANUAL_INPUT)
            // returns null, so read a combined flag by testing each constant's bit.
            for (Flag type : Flag.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}

/*
 * Tracks one user's state for a device evaluation popup: channel, device type, star, status, and
 * first and last trigger times. Each coded field is held as a raw int, and the nested enums
 * convert them. Channel and Star fall back to UNKNOWN for an unmatched code, while Status gives
 * null, so callers must handle both styles.
 */
package cn.belvatix.be.model.device;

public class DeviceEvaluationPopupUserRecord {
    /**
     * Channel code from 0 to 4; 0 is UNKNOWN and 4 is OTHER.
     */
    private int channel;
    private int deviceType;
    /**
     * Star.fromValue maps only 0 and falls back to UNKNOWN, so every int, for example 5, converts
     * to UNKNOWN.
     */
    private int star;
    /**
     * Status code: 0 is COMPLETED and 1 is INCOMPLETE.
     */
    private int status;
    private int firstTriggerTime;// first trigger time, seconds
    /**
     * The setters do not check that firstTriggerTime is at most this value.
     */
    private int lastTriggerTime;// last trigger time, seconds

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getFirstTriggerTime() {
        return firstTriggerTime;
    }

    public void setFirstTriggerTime(int firstTriggerTime) {
        this.firstTriggerTime = firstTriggerTime;
    }

    public int getLastTriggerTime() {
        return lastTriggerTime;
    }

    public void setLastTriggerTime(int lastTriggerTime) {
        this.lastTriggerTime = lastTriggerTime;
    }

    public enum Channel {
        UNKNOWN(0),
        AMAZON(1),
        FEMOMETER_APP(2),
        FEMOMETER_WEB(3),
        OTHER(4),
        ;

        private final int value;

        Channel(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static Channel fromValue(int value) {
            // fromValue(3) returns the constant whose value is 3. fromValue(-1) falls through to
            // UNKNOWN, which is also the constant for 0, so after conversion 0 and an unknown code
            // look the same.
            for (Channel type : Channel.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    public enum Star {
        UNKNOWN(0),
        ;

        private final int value;

        Star(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static Star fromValue(int value) {
            // The only constant has value 0, so this loop matches at most once before the UNKNOWN
            // fallback.
            for (Star type : Star.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    public enum Status {
        COMPLETED(0),
        INCOMPLETE(1),
        ;

        private final int value;

        Status(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Status fromValue(int value) {
            // fromValue(2) matches neither constant and returns null, unlike Channel and Star.
            for (Status type : Status.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}

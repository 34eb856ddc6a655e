/*
 * Holds an activity window as start and end timestamps in int fields, plus a status code. The
 * nested Status enum maps the code and yields UNKNOWN both for 0 and for any unmatched code.
 */
package cn.belvatix.be.model.device;

public class DeviceOperationActivity {
    /**
     * Stored as an int, unlike the long timestamps in DeviceRecruitingActivity. Nothing here
     * checks that the end is not before the start.
     */
    private int endTimestamp;
    private int startTimestamp;
    private int status;

    public int getEndTimestamp() {
        return endTimestamp;
    }

    public void setEndTimestamp(int endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public int getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(int startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public enum Status {
        UNKNOWN(0),
        RUNNING(1),
        WAIT_TO_START(2),
        CLOSE(3),
        ;

        private final int value;

        Status(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives UNKNOWN. */
        public static Status fromValue(int value) {
            // fromValue(2) returns WAIT_TO_START and fromValue(9) returns UNKNOWN, so an invalid
            // code looks the same as code 0.
            for (Status type : Status.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }
}

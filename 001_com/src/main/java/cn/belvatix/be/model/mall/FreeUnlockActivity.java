/*
 * Holds an activity's start and end times, read-only, plus an Activity enum that maps stored int
 * codes to named constants.
 */
package cn.belvatix.be.model.mall;

public class FreeUnlockActivity {
    /**
     * Neither time field has a setter, so both read as the int default 0 unless something other
     * than these methods assigns them.
     */
    private int startTime;
    private int endTime;

    public int getStartTime() {
        return startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public enum Activity {
        ANALYSIS_CONTENT(0),
        ;

        private final int value;

        Activity(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static Activity fromValue(int value) {
            // Scans values() in declaration order; with one constant, only 0 matches, so
            // fromValue(0) returns ANALYSIS_CONTENT.
            for (Activity type : Activity.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}

/*
 * Carries an unlock time and a countdown start time, read-only, plus ReportType, whose codes 0 and
 * 1 map to COUNTDOWN and UNLOCK.
 */
package cn.belvatix.be.model.mall;

public class FreeUnlockActivityRecord {
    private int unlockTime;
    private int countdownBeginTime;

    public int getUnlockTime() {
        return unlockTime;
    }

    public int getCountdownBeginTime() {
        return countdownBeginTime;
    }

    public enum ReportType {
        COUNTDOWN(0),
        UNLOCK(1),
        ;

        private final int value;

        ReportType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static ReportType fromValue(int value) {
            // Scans values() in declaration order; codes are unique, so at most one constant
            // matches, e.g. 1 yields UNLOCK and 2 yields null.
            for (ReportType type : ReportType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}

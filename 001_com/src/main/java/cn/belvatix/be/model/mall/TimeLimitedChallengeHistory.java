/*
 * Wraps a list of TimeLimitedChallengeLog entries, each a dayTime and recordTime pair, and
 * declares PeriodType, whose only constant CURRENT_MONTH has code 0. The list is stored and
 * returned by reference, without copying.
 */
package cn.belvatix.be.model.mall;

public class TimeLimitedChallengeHistory {

    private java.util.List<TimeLimitedChallengeLog> timeLimitedChallengeLogs;

    public java.util.List<TimeLimitedChallengeLog> getTimeLimitedChallengeLogs() {
        return timeLimitedChallengeLogs;
    }

    public void setTimeLimitedChallengeLogs(java.util.List<TimeLimitedChallengeLog> timeLimitedChallengeLogs) {
        this.timeLimitedChallengeLogs = timeLimitedChallengeLogs;
    }

    public enum PeriodType {
        CURRENT_MONTH(0),
        ;

        private final int value;

        PeriodType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static PeriodType fromValue(int value) {
            // With one constant, only 0 maps; fromValue(1) returns null.
            for (PeriodType type : PeriodType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}

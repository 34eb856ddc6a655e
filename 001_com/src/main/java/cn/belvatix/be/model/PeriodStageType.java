/*
 * Maps the six period stages, from a blank stage through to pregnancy, to fixed integer codes 0 to
 * 5, and turns a code back into its stage.
 */
package cn.belvatix.be.model;

public enum PeriodStageType {
    BLANK(0),
    MENSTRUAL(1),
    SAFE_LOW_TEMP(2),
    FERTILE(3),
    SAFE_HIGH_TEMP(4),
    PREGNANT(5),
    ;

    private final int value;

    PeriodStageType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** A value with no match gives null. */
    public static PeriodStageType fromValue(int value) {
        // Scans values() in declaration order and returns the first constant whose code matches,
        // so 3 gives FERTILE and 6 gives null.
        for (PeriodStageType type : PeriodStageType.values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}

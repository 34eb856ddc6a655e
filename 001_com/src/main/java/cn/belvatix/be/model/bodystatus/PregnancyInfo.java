/*
 * Records a pregnancy status event: a status type marking start or end, several int times, a
 * pre-pregnancy weight with its unit code, and flags for miscarriage and early birth. statusType
 * is stored as a raw int and read through StatusType.fromValue, which returns null for anything
 * but 0 or 1. No method checks the fields against one another.
 */
package cn.belvatix.be.model.bodystatus;

public class PregnancyInfo extends BodyStatusDetail {
    /**
     * An int, so any fractional weight is lost when stored; its unit is kept apart in weightUnit.
     */
    private int prePregnancyWeight;
    private int timestamp;
    private int weightUnit;
    private boolean miscarriage;
    private boolean earlyBirth;
    /**
     * Defaults to 0, which StatusType maps to START_PREGNANCY, so a new object reads as a start
     * unless this is set.
     */
    private int statusType;
    private int dueDateTime;
    private int pregancyStartTimeUserMarked;

    public int getPrePregnancyWeight() {
        return prePregnancyWeight;
    }

    public void setPrePregnancyWeight(int prePregnancyWeight) {
        this.prePregnancyWeight = prePregnancyWeight;
    }

    public int getDueDateTime() {
        return dueDateTime;
    }

    public void setDueDateTime(int dueDateTime) {
        this.dueDateTime = dueDateTime;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(int weightUnit) {
        this.weightUnit = weightUnit;
    }

    public boolean isMiscarriage() {
        return miscarriage;
    }

    public void setMiscarriage(boolean miscarriage) {
        this.miscarriage = miscarriage;
    }

    public boolean isEarlyBirth() {
        return earlyBirth;
    }

    public void setEarlyBirth(boolean earlyBirth) {
        this.earlyBirth = earlyBirth;
    }

    public int getPregancyStartTimeUserMarked() {
        return pregancyStartTimeUserMarked;
    }

    public void setPregancyStartTimeUserMarked(int pregancyStartTimeUserMarked) {
        this.pregancyStartTimeUserMarked = pregancyStartTimeUserMarked;
    }

    public int getStatusType() {
        return statusType;
    }

    public void setStatusType(int statusType) {
        this.statusType = statusType;
    }

    public enum StatusType {
        START_PREGNANCY(0),
        END_PREGNANCY(1),
        ;

        private final int value;

        StatusType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** A value with no match gives null. */
        public static StatusType fromValue(int value) {
            for (StatusType type : StatusType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            // Callers must null-check before switching on the result; for example, fromValue(2)
            // returns null.
            return null;
        }
    }
}

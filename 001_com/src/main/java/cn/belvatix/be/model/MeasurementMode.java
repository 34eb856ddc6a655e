package cn.belvatix.be.model;

/**
 * Thermometer measuring modes; 0 is the default mode.
 */
public enum MeasurementMode {
    Normal(0),
    Fast(1),
    Mercury(2),
    ;

    private final int value;

    MeasurementMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** A value with no match gives null. */
    public static MeasurementMode fromValue(int value) {
        for (MeasurementMode type : MeasurementMode.values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}

package cn.belvatix.be.unit;

/**
 * Weight units; value is the code kept with a weight.
 */
public enum WeightUnit {
    UNKNOWN(0, ""),
    KILOGRAM(1, "kg"),
    POUND(2, "lb"),
    ;

    private final int value;
    private final String unit;

    WeightUnit(int value, String unit) {
        this.value = value;
        this.unit = unit;
    }

    public int getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }

    /** A value with no match gives UNKNOWN. */
    public static WeightUnit fromValue(int value) {
        for (WeightUnit type : WeightUnit.values()) {
            if (type.value == value) {
                return type;
            }
        }
        return UNKNOWN;
    }

    /** Pounds per kilogram. */
    public static final float POUNDS_PER_KILOGRAM = 2.2046226f;

    /** Converts a weight given in fromUnit to pounds; a weight not in kilograms is returned as it is. */
    public static float convertToPound(float weight, int fromUnit) {
        if (fromUnit == KILOGRAM.value) {
            return weight * POUNDS_PER_KILOGRAM;
        }
        return weight;
    }

    /** Converts a weight given in fromUnit to kilograms; a weight not in pounds is returned as it is. */
    public static float convertToKg(float weight, int fromUnit) {
        if (fromUnit == POUND.value) {
            return weight / POUNDS_PER_KILOGRAM;
        }
        return weight;
    }
}

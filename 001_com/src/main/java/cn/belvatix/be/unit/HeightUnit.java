package cn.belvatix.be.unit;

/**
 * Height units; value is the code kept with a height.
 */
public enum HeightUnit {
    UNKNOWN(0, ""),
    CM(1, "cm"),
    INCH(2, "in"),
    ;

    private final int value;
    private final String unit;

    HeightUnit(int value, String unit) {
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
    public static HeightUnit fromValue(int value) {
        for (HeightUnit type : HeightUnit.values()) {
            if (type.value == value) {
                return type;
            }
        }
        return UNKNOWN;
    }

    /** Centimetres per inch. */
    public static final float CM_PER_INCH = 2.54f;

    /** Converts a height given in fromUnit to inches; a height not in centimetres is returned as it is. */
    public static float convertToInch(float height, int fromUnit) {
        if (fromUnit == CM.value) {
            return height / CM_PER_INCH;
        }
        return height;
    }

    /** Converts a height given in fromUnit to centimetres; a height not in inches is returned as it is. */
    public static float convertToCm(float height, int fromUnit) {
        if (fromUnit == INCH.value) {
            return height * CM_PER_INCH;
        }
        return height;
    }
}

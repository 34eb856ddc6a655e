package cn.belvatix.be.unit;

/**
 * Length units; value is the code kept with a length.
 */
public enum LengthUnit {
    CM(1),
    ;

    private final int value;

    LengthUnit(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** A value with no match gives null. */
    public static LengthUnit fromValue(int value) {
        for (LengthUnit type : LengthUnit.values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}

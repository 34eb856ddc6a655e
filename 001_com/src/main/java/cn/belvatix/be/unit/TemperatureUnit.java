package cn.belvatix.be.unit;

/**
 * Temperature units; value is the code kept in the user settings.
 */
public enum TemperatureUnit {
    CELSIUS(0, "℃"),
    FAHRENHEIT(1, "℉"),
    ;

    private final int value;
    private final String unit;

    TemperatureUnit(int value, String unit) {
        this.value = value;
        this.unit = unit;
    }

    public int getValue() {
        return value;
    }

    public String getSymbol() {
        return unit;
    }

    /** A value with no match gives CELSIUS. */
    public static TemperatureUnit fromValue(int value) {
        for (TemperatureUnit type : TemperatureUnit.values()) {
            if (type.value == value) {
                return type;
            }
        }
        return CELSIUS;
    }
}

/*
 * Lists target codes with a single constant at 0; fromValue maps 0 to that constant and returns
 * null for every other code.
 */
package cn.belvatix.be.model;

public enum Target {
    EU_FEMOMETER_APP(0),
    ;

    private final int value;

    Target(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** A value with no match gives null. */
    public static Target fromValue(int value) {
        for (Target type : Target.values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}

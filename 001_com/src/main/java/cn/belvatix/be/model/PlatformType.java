/*
 * Pairs each of the two device platforms with an integer code and turns a code back into its
 * constant.
 */
package cn.belvatix.be.model;

public enum PlatformType {
    ANDROID(0),
    IPHONE(1),
    ;

    private final int value;

    PlatformType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** A value with no match gives null. */
    public static PlatformType fromValue(int value) {
        // This is a linear scan over values(), so 1 gives IPHONE and 2 gives null.
        for (PlatformType type : PlatformType.values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}

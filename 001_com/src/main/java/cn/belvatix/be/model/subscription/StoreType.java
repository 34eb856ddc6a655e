/*
 * Maps three store constants to codes 0, 1 and 2; fromValue scans the constants in order and
 * returns null for any other code, such as 3 or -1.
 */
package cn.belvatix.be.model.subscription;

public enum StoreType {
    GOOGLE_PLAY(0),
    WECHAT_PAY(1),
    ALIPAY(2),
    ;

    private final int value;

    StoreType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** A value with no match gives null. */
    public static StoreType fromValue(int value) {
        for (StoreType type : StoreType.values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}

/*
 * Maps int codes 0 to 2 to three redemption constants through getValue and fromValue.
 */
package cn.belvatix.be.model.mall;

public enum RedeemMethod {
    GIFT(0),
    POINTS(1),
    AMAZON_MALL(2),
    ;

    private final int value;

    RedeemMethod(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** A value with no match gives null. */
    public static RedeemMethod fromValue(int value) {
        // Linear scan; fromValue(1) returns POINTS and fromValue(3) returns null.
        for (RedeemMethod type : RedeemMethod.values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}

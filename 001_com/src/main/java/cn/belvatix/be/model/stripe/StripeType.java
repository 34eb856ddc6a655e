package cn.belvatix.be.model.stripe;

/**
 * Maps stored ints to constants. fromValue scans values() in declaration order and falls back to
 * UNKNOWN, so fromValue(0) and fromValue(7) both give UNKNOWN.
 */
public enum StripeType {
    UNKNOWN(0),
    FEMOMETER(1),
    FEMOMETER_UK(2);

    private int value;

    StripeType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static StripeType fromValue(final int value) {
        for (StripeType type : StripeType.values()) {
            if (value == type.getValue()) {
                return type;
            }
        }
        return UNKNOWN;
    }
}

/*
 * Maps int codes 0 to 6 to units that mix currencies (CNY, IDR, USD) with time periods (DAY to
 * YEAR).
 */
package cn.belvatix.be.model.mall;

public enum PriceUnit {
    CNY(0),
    IDR(1),
    DAY(2),
    WEEK(3),
    MONTH(4),
    YEAR(5),
    USD(6),
    ;

    private final int value;

    PriceUnit(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** A value with no match gives null. */
    public static PriceUnit fromValue(int value) {
        // Linear scan; fromValue(6) returns USD and fromValue(7) returns null.
        for (PriceUnit type : PriceUnit.values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}

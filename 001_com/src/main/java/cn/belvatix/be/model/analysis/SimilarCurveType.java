/*
 * Gives the four similar-curve kinds fixed integer codes, 0 to 3, and converts a code back to its
 * constant.
 */
package cn.belvatix.be.model.analysis;

public enum SimilarCurveType {
    NORMAL_OVULATORY(0),
    PREGNANCY(1),
    MISCARRIAGE(2),
    ANOVULATORY(3),
    ;

    private final int value;

    SimilarCurveType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** A value with no match gives null. */
    public static SimilarCurveType fromValue(int value) {
        // A code outside 0 to 3, such as 7, falls through to null, and a switch on that null
        // result throws NullPointerException.
        for (SimilarCurveType type : SimilarCurveType.values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}

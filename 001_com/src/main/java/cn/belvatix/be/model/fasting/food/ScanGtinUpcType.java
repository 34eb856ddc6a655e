/*
 * Tells whether a barcode was scanned (code 0) or typed in by hand (code 1).
 */
package cn.belvatix.be.model.fasting.food;

public enum ScanGtinUpcType {
    Scan(0),
    Manual(1),;

    ScanGtinUpcType(int value) {
        this.value = value;
    }

    private int value;

    public int getValue() {
        return value;
    }

    /**
     * Unlike FastingPlan.fromValue, an unmatched code such as 2 returns null instead of a fallback
     * constant, so callers must check the result.
     */
    public static ScanGtinUpcType fromValue(int value) {
        for (ScanGtinUpcType type : values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        return null;
    }


}

/*
 * Gives each device kind a fixed int code, 0 through 15 in declaration order, so a kind can travel
 * as a plain number and be turned back with fromValue.
 */
package cn.belvatix.be.model;

/**
 * Kinds of device a user can pair.
 */
public enum DeviceType {
    INVALID_DEVICE(0),
    SMARTTHERMO(1),
    IVY(2),
    IVY1_5(3),
    IVY2(4),
    IVY103(5),
    IVY104(6),
    IVY301(7),
    VINCA2(8),
    VINCA2_DFU(9),
    BASAL_THERMOMETER(10),
    LILAC(11),
    BUTTERFLY(12),
    GROWP(13),
    FM_IRS_101(14),
    FM_IRS_201(15),
    ;

    private final int value;

    DeviceType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** A value with no match gives INVALID_DEVICE. */
    public static DeviceType fromValue(int value) {
        // Scans all sixteen constants in order; for example fromValue(3) stops at IVY1_5, while 16
        // or -1 matches nothing and falls through.
        for (DeviceType type : DeviceType.values()) {
            if (type.value == value) {
                return type;
            }
        }
        return INVALID_DEVICE;
    }
}

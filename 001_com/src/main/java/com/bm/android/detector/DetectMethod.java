/*
 * Lists the ways a detection record can be produced, each with a stable int code; fromValue maps a
 * stored code back to its constant.
 */
package com.bm.android.detector;

public enum DetectMethod {
    UNKNOWN(0),
    AutoPhoto(1),
    ManualPhoto(2),
    AlbumPhoto(3),
    IntelligentRecognition(4),
    LogManually(5);

    private int value;

    DetectMethod(int value) {
        this.value = value;
    }

    /**
     * Codes that match no constant give UNKNOWN; a null argument is unboxed for the == comparison
     * and throws NullPointerException.
     */
    public static DetectMethod fromValue(Integer integer) {
        for (DetectMethod item : values()) {
            if (item.getValue() == integer) {
                return item;
            }
        }
        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }
}

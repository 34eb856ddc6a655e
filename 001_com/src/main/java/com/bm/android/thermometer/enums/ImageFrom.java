/*
 * Maps where an image came from to a stable integer code and back.
 */
package com.bm.android.thermometer.enums;

public enum ImageFrom {
    UNKNOWN(0),
    GALLERY(1),
    CAMERA(2);

    private final int value;

    ImageFrom(final int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Scans every constant and falls back to UNKNOWN for an unmatched code; a null argument throws
     * NullPointerException when unboxed.
     */
    public static ImageFrom fromValue(Integer value) {
        for (ImageFrom e : values())
            if (e.getValue() == value)
                return e;
        return UNKNOWN;
    }
}

package com.bm.android.thermometer.sys.widgets.watermark;

/**
 * Where the stamp goes on the base image; TILE repeats it over the whole image.
 */
public enum RubberStampPosition {
    TILE
}

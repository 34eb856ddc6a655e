/*
 * Lists three display modes for the horizontal temperature chart.
 */
package com.bm.android.thermometer.module.curve.special.temperature.horizontal;

public enum  HorizontalShowType {
    ACTUAL,
    EASY_READ,
    UNSCRAMBLE
}

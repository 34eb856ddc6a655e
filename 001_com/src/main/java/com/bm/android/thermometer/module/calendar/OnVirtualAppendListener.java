/*
 * Single-method callback, virtualAppendClick, that takes and returns nothing.
 */
package com.bm.android.thermometer.module.calendar;

public interface OnVirtualAppendListener {
     void virtualAppendClick();
}

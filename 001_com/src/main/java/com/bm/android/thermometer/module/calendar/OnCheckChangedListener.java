/*
 * Callback invoked with a single flag, isAm, when a check state changes.
 */
package com.bm.android.thermometer.module.calendar;

public interface OnCheckChangedListener {
    void checkChanged(boolean isAm);
}

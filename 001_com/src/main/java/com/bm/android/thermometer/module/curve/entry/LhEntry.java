/*
 * Holds a chart point for an LH value, with three flags for virtual, ovulation and manual. All
 * three default to false and are only stored; x and y on the base entry hold the position.
 */
package com.bm.android.thermometer.module.curve.entry;

import com.github.mikephil.charting.data.Entry;

public class LhEntry extends Entry {
    private boolean isVirtual;
    private boolean isOvulation;
    private boolean isManual;

    public boolean isVirtual() {
        return isVirtual;
    }

    public void setVirtual(boolean virtual) {
        isVirtual = virtual;
    }

    public boolean isOvulation() {
        return isOvulation;
    }

    public void setOvulation(boolean ovulation) {
        isOvulation = ovulation;
    }

    public boolean isManual() {
        return isManual;
    }

    public void setManual(boolean manual) {
        isManual = manual;
    }
}

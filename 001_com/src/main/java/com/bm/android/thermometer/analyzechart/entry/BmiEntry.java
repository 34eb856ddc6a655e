/*
 * Marks a BMI chart point as above or below a normal band each time its y is set, and holds
 * weight, unit, time and colour values that the caller stores. The band comes from the
 * DiffBMICalculateUtils singleton and is looked up by the point's current x. The public setters
 * for both flags let a caller override the computed result until y is set again.
 */
package com.bm.android.thermometer.analyzechart.entry;

import com.bm.android.thermometer.analyzechart.util.DiffBMICalculateUtils;

public class BmiEntry extends BelvatixEntry{

    private float actualWeight;

    private float addWeight;

    private boolean noFillDrawable;

    private boolean reference;

    private int timestamp;

    private int weightUnit;

    private int healthColor;

    public boolean isReference() {
        return reference;
    }

    public void setReference(boolean reference) {
        this.reference = reference;
    }

    public boolean isNoFillDrawable() {
        return noFillDrawable;
    }

    public void setNoFillDrawable(boolean noFillDrawable) {
        this.noFillDrawable = noFillDrawable;
    }

/**
 * Only delegates, so changing x after y leaves the abnormal flags as they were, not checked
 * against the band for the new x.
 */
@Override
    public void setX(float x) {
        super.setX(x);
    }

    @Override
    public void setY(float y) {
        super.setY(y);
        // The band depends on getX(), so set x before y. Both flags are recomputed from the new y,
        // so an in-range y clears them.
        isAboveAbnormal=false;
        isBelowAbnormal=false;
        // Both comparisons are strict, so a y equal to either bound counts as normal: if
        // getBMICell returned 24 for this x, then y = 24 would set neither flag.
        if(y>DiffBMICalculateUtils.getInstance().getBMICell(getX())){
            isAboveAbnormal=true;
        }else if (y<DiffBMICalculateUtils.getInstance().getBMIFloor(getX())){
            isBelowAbnormal=true;
        }
    }

    /**
     * These flags change only when setY or their own setters run.
     */
    private boolean isAboveAbnormal;

    private boolean isBelowAbnormal;

    public boolean isAboveAbnormal() {
        return isAboveAbnormal;
    }

    public void setAboveAbnormal(boolean aboveAbnormal) {
        isAboveAbnormal = aboveAbnormal;
    }

    public boolean isBelowAbnormal() {
        return isBelowAbnormal;
    }

    public void setBelowAbnormal(boolean belowAbnormal) {
        isBelowAbnormal = belowAbnormal;
    }

    public float getAddWeight() {
        return addWeight;
    }

    public void setAddWeight(float addWeight) {
        this.addWeight = addWeight;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(int weightUnit) {
        this.weightUnit = weightUnit;
    }

    public float getActualWeight() {
        return actualWeight;
    }

    public void setActualWeight(float actualWeight) {
        this.actualWeight = actualWeight;
    }

    public int getHealthColor() {
        return healthColor;
    }

    public void setHealthColor(int healthColor) {
        this.healthColor = healthColor;
    }
}

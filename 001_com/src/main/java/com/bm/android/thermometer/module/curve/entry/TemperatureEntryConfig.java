/*
 * Holds display settings for temperature points: a circle radius, a hole radius and the resource
 * id of a fertile title. The title defaults to R.string.curve_text_fertile and changes only
 * through the three-argument constructor or its setter. The radii are stored unchanged and are not
 * converted from dp.
 */
package com.bm.android.thermometer.module.curve.entry;

import com.bm.android.thermometer.R;

public class TemperatureEntryConfig {
    private float circleHoleRadius;
    /**
     * Holds an Android string resource id rather than the text itself.
     */
    private int fertileTitle = R.string.curve_text_fertile;
    private float circleRadius;

    public TemperatureEntryConfig() {
    }

    public TemperatureEntryConfig(float circleHoleRadius, float circleRadius) {
        this.circleHoleRadius = circleHoleRadius;
        this.circleRadius = circleRadius;
    }

    public TemperatureEntryConfig(float circleHoleRadius, float circleRadius, int fertileTitle) {
        this.circleHoleRadius = circleHoleRadius;
        this.circleRadius = circleRadius;
        this.fertileTitle = fertileTitle;
    }

    public float getCircleHoleRadius() {
        return circleHoleRadius;
    }

    public void setCircleHoleRadius(float circleHoleRadius) {
        this.circleHoleRadius = circleHoleRadius;
    }

    public int getFertileTitle() {
        return fertileTitle;
    }

    public void setFertileTitle(int fertileTitle) {
        this.fertileTitle = fertileTitle;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public void setCircleRadius(float circleRadius) {
        this.circleRadius = circleRadius;
    }
}

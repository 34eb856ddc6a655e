/*
 * Carries the circle and hole radii and a title string resource id for temperature points; the
 * title defaults to R.string.curve_text_fertile. The two-radius constructor keeps that default,
 * and the no-argument constructor leaves both radii at 0.
 */
package com.bm.android.thermometer.analyzechart.entry;

import com.base.strings.femometer.R;

public class TemperatureEntryConfig {

    private float circleHoleRadius;

    private float circleRadius;

    private int  fertileTitle = R.string.curve_text_fertile;

    public TemperatureEntryConfig() {
    }

    /**
     * Radii are stored exactly as given; unlike BelvatixEntry's setters, nothing here converts dp
     * to pixels.
     */
    public TemperatureEntryConfig(float circleHoleRadius, float circleRadius) {
        this.circleHoleRadius = circleHoleRadius;
        this.circleRadius = circleRadius;
    }

    public TemperatureEntryConfig(float circleHoleRadius, float circleRadius,  int fertileTitle) {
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

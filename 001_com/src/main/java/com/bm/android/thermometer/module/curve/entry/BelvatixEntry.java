/*
 * Extends the chart library's Entry with per-point drawing settings. These cover the circle and
 * its hole, selection, color, fill drawable, dash flags, highlight line and line width. Every
 * field is only stored and read back, except in two places. The two radius setters convert from dp
 * to pixels, so their getters return pixels. setFillDrawable changes the alpha of the drawable it
 * is given.
 */
package com.bm.android.thermometer.module.curve.entry;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.Utils;

public class BelvatixEntry extends Entry {
    private int circleColor;
    private int circleHoleColor;
    private float circleRadius;
    private float circleHoleRadius;
    /**
     * Both draw flags default to true, so circles and holes are drawn unless turned off. Every
     * other field starts at the Java default.
     */
    private boolean isDrawCircleEnabled = true;
    private boolean isDrawCircleHoleEnabled = true;

    private boolean isSelected;
    private int color;//绘制图的颜色
    private Drawable fillDrawable;

    private boolean isDashLine;
    private boolean isDashCircle;
    private int highLineColor;
    private float highLineWidth;
    private float lineWidth;

    public BelvatixEntry() {
    }

    public BelvatixEntry(float x, float y) {
        super(x, y);
    }

    public int getCircleColor() {
        return circleColor;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public void setCircleRadius(float circleRadius) {
        // The value is stored in pixels, so feeding getCircleRadius() back into this setter
        // converts it twice. For example, on a screen with density 2, setCircleRadius(4) stores 8,
        // and passing that 8 back stores 16.
        this.circleRadius = Utils.convertDpToPixel(circleRadius);
    }

    public boolean isDrawCircleEnabled() {
        return isDrawCircleEnabled;
    }

    public void setDrawCircleEnabled(boolean drawCircleEnabled) {
        isDrawCircleEnabled = drawCircleEnabled;
    }

    public int getCircleHoleColor() {
        return circleHoleColor;
    }

    public void setCircleHoleColor(int circleHoleColor) {
        this.circleHoleColor = circleHoleColor;
    }

    public float getCircleHoleRadius() {
        return circleHoleRadius;
    }

    public void setCircleHoleRadius(float circleHoleRadius) {
        // Converts from dp the same way as setCircleRadius, so the stored hole radius is also in
        // pixels.
        this.circleHoleRadius = Utils.convertDpToPixel(circleHoleRadius);
    }

    public boolean isDrawCircleHoleEnabled() {
        return isDrawCircleHoleEnabled;
    }

    public void setDrawCircleHoleEnabled(boolean drawCircleHoleEnabled) {
        isDrawCircleHoleEnabled = drawCircleHoleEnabled;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    public void setFillDrawable(Drawable fillDrawable) {
        // 178 of 255 makes the drawable about 70% opaque. The alpha is set on the object passed
        // in, so any other user of that same drawable sees it too. A null argument throws a
        // NullPointerException here.
        fillDrawable.setAlpha(178);
        this.fillDrawable = fillDrawable;
    }

    public boolean isDashLine() {
        return isDashLine;
    }

    public void setDashLine(boolean dashLine) {
        isDashLine = dashLine;
    }

    public boolean isDashCircle() {
        return isDashCircle;
    }

    public void setDashCircle(boolean dashCircle) {
        isDashCircle = dashCircle;
    }

    public int getHighLineColor() {
        return highLineColor;
    }

    public void setHighLineColor(int highLineColor) {
        this.highLineColor = highLineColor;
    }

    public float getHighLineWidth() {
        return highLineWidth;
    }

    public void setHighLineWidth(float highLineWidth) {
        // Unlike the radii, the two width setters store their value unchanged, with no dp
        // conversion.
        this.highLineWidth = highLineWidth;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }
}

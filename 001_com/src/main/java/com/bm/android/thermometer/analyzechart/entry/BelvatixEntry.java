/*
 * Extends the charting library's Entry with drawing settings for each point, so every point can
 * carry its own circle, hole, colour, fill, dash and line-width values beside its x and y. Radii
 * set through the setters are converted from dp to pixels as they are stored, so their getters
 * return pixels. Both line widths are stored exactly as passed. BmiEntry and TemperatureEntry
 * build on these fields.
 */
package com.bm.android.thermometer.analyzechart.entry;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.Utils;

public class BelvatixEntry extends Entry{

    private int circleColor;
    private float circleRadius;
    /**
     * Circle and hole drawing start enabled; every other flag starts false and every number starts
     * at 0 until its setter runs.
     */
    private boolean isDrawCircleEnabled = true;

    private int circleHoleColor;
    private float circleHoleRadius;
    private boolean isDrawCircleHoleEnabled = true;

    private boolean isSelected;
    private int color;

    private Drawable fillDrawable;

    private boolean isDashLine;
    private boolean isDashCircle;

    private int highLineColor;
    private float highLineWidth;

    private float lineWidth;

    /**
     * Does not set x or y, so both keep whatever Entry's own no-argument constructor gives them.
     */
    public BelvatixEntry() { }

    public BelvatixEntry(float x, float y)
    {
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
        // The argument is read as dp and stored as pixels, and the getter returns pixels, so
        // passing a getter result back in here would convert it a second time.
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
        // Uses the same dp-to-pixel conversion as the circle radius, so the getter also returns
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
        // Changes the alpha of the passed Drawable object itself to (int)(255*0.7) = 178, about
        // 70% opaque, before storing it; the argument is dereferenced first, so it must not be
        // null.
        fillDrawable.setAlpha((int)(255*0.7));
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
        // Unlike the radii, this width is kept as given, with no dp conversion.
        this.highLineWidth = highLineWidth;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }
}

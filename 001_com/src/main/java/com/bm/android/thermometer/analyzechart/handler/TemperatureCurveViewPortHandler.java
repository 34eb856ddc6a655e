package com.bm.android.thermometer.analyzechart.handler;

import android.graphics.Matrix;
import android.graphics.RectF;

import com.bm.android.thermometer.analyzechart.util.TemperatureHelper;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Class that contains information about the charts current viewport settings,
 * including offsets, scale and translation levels, ...
 */
public class TemperatureCurveViewPortHandler extends ViewPortHandler {


    // Gets a hold of the current scale and translation values
    private float minScaleY = 1.0f;

    /**
     * 0 passed to the max setters also maps to this unbounded value.
     */
    private float maxScaleY = Float.MAX_VALUE;

    private float minScaleX = 1.0f;

    private float maxScaleX = Float.MAX_VALUE;

    private float scaleX = 1.0f;

    private float scaleY = 1.0f;

    private float transX = 0f;

    private float transY = 0f;

    /**
     * Drag slack in px, letting the content be pulled past its edge by this much.
     */
    private float transOffsetX = 0f;

    private float transOffsetY = 0f;
    /**
     * buffer for storing the 9 matrix values of a 3x3 matrix
     */
    protected float[] valsBufferForFitScreen = new float[9];

    /**
     * Shared by every limitTransAndScale call, so concurrent calls would overwrite each other.
     */
    protected final float[] matrixBuffer = new float[9];

    /**
     * Copies the touch matrix into the given matrix and resets its translation and scale.
     *
     * @param matrix the matrix used to fit the screen
     */
    @Override
    public void fitScreen(Matrix matrix) {
        // limitTransAndScale pins X scale to minScaleX, so resetting the minimums is what lets the
        // chart return to scale 1.
        this.minScaleX = 1f;
        this.minScaleY = 1f;

        // Copies the touch matrix so skew and perspective are kept; only translation and scale are
        // replaced.
        matrix.set(mMatrixTouch);
        float[] values = valsBufferForFitScreen;

        for (int i = 0; i < 9; i++) {
            values[i] = 0.0f;
        }

        matrix.getValues(values);

        // reset translation
        values[Matrix.MTRANS_X] = 0;
        values[Matrix.MTRANS_Y] = 0;

        // fix scale
        values[Matrix.MSCALE_X] = 1;
        values[Matrix.MSCALE_Y] = 1;

        matrix.setValues(values);
    }

    /**
     * Limits the maximum and minimum translation values for the given matrix based on the given chart-image bounds.
     *
     * @param matrix  the matrix to apply the limits to
     * @param content the rectangle that represents the current chart-image bounds
     */
    @Override
    public void limitTransAndScale(Matrix matrix, RectF content) {
        matrix.getValues(matrixBuffer);
        float curTransX = matrixBuffer[Matrix.MTRANS_X];
        float curScaleX = matrixBuffer[Matrix.MSCALE_X];
        float curTransY = matrixBuffer[Matrix.MTRANS_Y];
        float curScaleY = matrixBuffer[Matrix.MSCALE_Y];
        // X scale comes only from minScaleX. The matrix's own X scale and maxScaleX play no part,
        // so X zoom changes only through the min setters.
        scaleX = minScaleX;
        scaleY = Math.min(Math.max(minScaleY, curScaleY), maxScaleY);

        float width = 0;
        float height = 0;

        // With null content, width and height stay 0 and translation is bounded by the drag
        // offsets alone.
        if (content != null) {
            width = content.width();
            height = content.height();
        }

        // Example: width 1000, scaleX 2, offset 20 clamps transX to [-1020, 20]; at scaleX 1 the
        // range is [-20, 20].
        float maxTransX = -width * (scaleX - 1f);
        transX = Math.min(Math.max(curTransX, maxTransX-transOffsetX), transOffsetX);

        // Y runs the other way. Height 500, scaleY 3, offset 0 clamps transY to [0, 1000].
        float maxTransY = height * (scaleY - 1f);
        transY = Math.max(Math.min(curTransY, maxTransY+transOffsetY), -transOffsetY);

        matrixBuffer[Matrix.MTRANS_X] = transX;
        matrixBuffer[Matrix.MSCALE_X] = scaleX;
        matrixBuffer[Matrix.MTRANS_Y] = transY;
        matrixBuffer[Matrix.MSCALE_Y] = scaleY;

        matrix.setValues(matrixBuffer);

    }

    /**
     * Sets the minimum scale factor for the x-axis
     *
     * @param xScale
     */
    @Override
    public void setMinimumScaleX(float xScale) {

        // Minimums below 1 are raised to 1, so content can never be shrunk smaller than the view.
        if (xScale < 1f)
            xScale = 1f;

        this.minScaleX = xScale;

        // Reapplied at once so the cached scale and translation reflect the new limit.
        limitTransAndScale(mMatrixTouch, mContentRect);
    }

    /**
     * Sets the maximum scale factor for the x-axis
     *
     * @param xScale
     */
    @Override
    public void setMaximumScaleX(float xScale) {

        // 0 means no upper limit.
        if (xScale == 0f)
            xScale = Float.MAX_VALUE;

        this.maxScaleX = xScale;

        limitTransAndScale(mMatrixTouch, mContentRect);
    }

    /**
     * Sets the minimum and maximum scale factors for the x-axis
     *
     * @param minScaleX
     * @param maxScaleX
     */
    @Override
    public void setMinMaxScaleX(float minScaleX, float maxScaleX) {

        if (maxScaleX == 0f)
            maxScaleX = Float.MAX_VALUE;

        if (minScaleX < 1f)
            minScaleX = 1f;

        this.minScaleX = minScaleX;
        this.maxScaleX = maxScaleX;

        limitTransAndScale(mMatrixTouch, mContentRect);
    }

    /**
     * Sets the minimum scale factor for the y-axis
     *
     * @param yScale
     */
    @Override
    public void setMinimumScaleY(float yScale) {

        if (yScale < 1f)
            yScale = 1f;

        this.minScaleY = yScale;

        limitTransAndScale(mMatrixTouch, mContentRect);
    }

    /**
     * Sets the maximum scale factor for the y-axis
     *
     * @param yScale
     */
    @Override
    public void setMaximumScaleY(float yScale) {

        if (yScale == 0f)
            yScale = Float.MAX_VALUE;

        this.maxScaleY = yScale;

        limitTransAndScale(mMatrixTouch, mContentRect);
    }

    /**
     * Sets the minimum and maximum scale factors for the y-axis
     *
     * @param minScaleY
     * @param maxScaleY
     */
    @Override
    public void setMinMaxScaleY(float minScaleY, float maxScaleY) {

        if (maxScaleY == 0f)
            maxScaleY = Float.MAX_VALUE;

        if (minScaleY < 1f)
            minScaleY = 1f;

        this.minScaleY = minScaleY;
        this.maxScaleY = maxScaleY;

        limitTransAndScale(mMatrixTouch, mContentRect);
    }

    /**
     * Returns the x-scale factor (zoom).
     *
     * @return
     */
    @Override
    public float getScaleX() {
        // Getters return values cached by the last limitTransAndScale, not values read from the
        // matrix.
        return scaleX;
    }

    /**
     * Returns the y-scale factor (zoom).
     *
     * @return
     */
    @Override
    public float getScaleY() {
        return scaleY;
    }

    /**
     * Returns the minimum x-scale factor (zoom).
     *
     * @return
     */
    @Override
    public float getMinScaleX() {
        return minScaleX;
    }

    /**
     * Returns the maximum x-scale factor (zoom).
     *
     * @return
     */
    @Override
    public float getMaxScaleX() {
        return maxScaleX;
    }

    /**
     * Returns the minimum y-scale factor (zoom).
     *
     * @return
     */
    @Override
    public float getMinScaleY() {
        return minScaleY;
    }

    /**
     * Returns the maximum y-scale factor (zoom).
     *
     * @return
     */
    @Override
    public float getMaxScaleY() {
        return maxScaleY;
    }

    /**
     * Returns the translation (drag / pan) distance on the x-axis.
     *
     * @return
     */
    @Override
    public float getTransX() {
        return transX;
    }

    /**
     * Returns the translation (drag / pan) distance on the y-axis.
     *
     * @return
     */
    @Override
    public float getTransY() {
        return transY;
    }

    /**
     * if the chart is fully zoomed out, return true
     *
     * @return
     */
    @Override
    public boolean isFullyZoomedOut() {
        return isFullyZoomedOutX() && isFullyZoomedOutY();
    }

    /**
     * Returns true if the chart is fully zoomed out on it's y-axis (vertical).
     *
     * @return
     */
    @Override
    public boolean isFullyZoomedOutY() {

        // True only at the minimum and when that minimum is 1; a raised minimum such as 2 never
        // counts as fully zoomed out.
        if (!(scaleY > minScaleY) && !(minScaleY > 1f)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns true if the chart is fully zoomed out on it's x-axis (horizontal).
     *
     * @return
     */
    @Override
    public boolean isFullyZoomedOutX() {

        // scaleX always equals minScaleX after limiting, so this reduces to minScaleX <= 1.
        if (!(scaleX > minScaleX) && !(minScaleX > 1f)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setDragOffsetX(float offset)
    {
        // Offsets arrive in dp and are stored in px.
        transOffsetX = TemperatureHelper.convertDpToPixel(offset);
    }

    @Override
    public void setDragOffsetY(float offset)
    {
        transOffsetY = TemperatureHelper.convertDpToPixel(offset);
    }

    @Override
    public boolean hasNoDragOffset()
    {
        // True only when both offsets are non-positive.
        return transOffsetX <= 0.f && transOffsetY <= 0.f;
    }

    @Override
    public boolean canZoomOutMoreX()
    {
        // False after any limit pass, since scaleX is then set to minScaleX.
        return scaleX > minScaleX;
    }


    @Override
    public boolean canZoomInMoreX()
    {
        return scaleX < maxScaleX;
    }

    @Override
    public boolean canZoomOutMoreY()
    {
        return scaleY > minScaleY;
    }

    @Override
    public boolean canZoomInMoreY()
    {
        return scaleY < maxScaleY;
    }

}

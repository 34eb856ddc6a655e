/*
 * Replaces the chart viewport's zoom and pan limits with its own copies of scale, translation,
 * limits and drag offset, kept in private fields behind overridden getters. Each limit setter
 * clamps its input and then calls limitTransAndScale on the touch matrix and content rect. That
 * call rewrites the matrix and caches the result. The getters and zoom checks read those cached
 * values, so they change only after limitTransAndScale runs. X scale is pinned to the minimum X
 * scale, while Y scale is clamped between its limits.
 */
package com.bm.android.thermometer.module.curve.base;

import android.graphics.Matrix;
import android.graphics.RectF;

import com.bm.android.thermometer.module.curve.tools.TemperatureHelper;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class TemperatureCurveViewPortHandler extends ViewPortHandler {
    private float minScaleY;//y轴最小缩放
    private float maxScaleY;//y轴最大缩放
    private float minScaleX;//x轴最小缩放
    private float maxScaleX;//x轴最大缩放
    private float scaleX;    //x轴缩放值
    private float scaleY;    //y轴缩放值
    private float transX;    //x轴移动值
    private float transY;    //y轴移动值
    // 平移偏移量
    private float transOffsetX;    //x轴偏移量
    private float transOffsetY;    //y轴偏移量
    protected float[] valsBufferForFitScreen = new float[9];
    /**
     * This scratch array is reused by each limitTransAndScale call. In Android's 3x3 Matrix
     * layout, indices 0 and 4 are the X and Y scale, and 2 and 5 are the X and Y translation.
     */
    protected final float[] matrixBuffer = new float[9];

    /**
     * The handler starts at identity: scale 1, no translation, no drag offset and no upper scale
     * limit.
     */
    public TemperatureCurveViewPortHandler() {
        this.minScaleY = 1f;
        this.maxScaleY = Float.MAX_VALUE;
        this.minScaleX = 1f;
        this.maxScaleX = Float.MAX_VALUE;
        this.scaleX = 1f;
        this.scaleY = 1f;
        this.transX = 0f;
        this.transY = 0f;
        this.transOffsetX = 0f;
        this.transOffsetY = 0f;
    }

    /**
     * Copies the touch matrix into outputMatrix and resets its scale to 1 and translation to 0,
     * keeping the skew and perspective entries. It lowers both minimum scales to 1, but leaves the
     * cached scale and translation as they are until limitTransAndScale next runs.
     */
    @Override
    public void fitScreen(Matrix outputMatrix) {
        this.minScaleY = 1f;
        this.minScaleX = 1f;

        Matrix save = outputMatrix;
        save.set(this.mMatrixTouch);
        float[] vals = this.valsBufferForFitScreen;

        for(int i = 0; i < 9; ++i) {
            vals[i] = 0.0F;
        }

        save.getValues(vals);
        vals[2] = 0.0F;
        vals[5] = 0.0F;
        vals[0] = 1.0F;
        vals[4] = 1.0F;
        save.setValues(vals);
    }

    @Override
    public void limitTransAndScale(Matrix matrix, RectF content) {
        matrix.getValues(this.matrixBuffer);
        float curTransX = this.matrixBuffer[2];
        float curScaleX = this.matrixBuffer[0];
        float curTransY = this.matrixBuffer[5];
        float curScaleY = this.matrixBuffer[4];


        // The current X scale from the matrix is ignored: X scale always becomes minScaleX.
        this.scaleX = minScaleX;
        this.scaleY = Math.min(Math.max(this.minScaleY, curScaleY), this.maxScaleY);
        float width = 0;
        float height = 0;
        // With no content rect, width and height stay 0, so translation is limited to the drag
        // offsets alone.
        if(content != null) {
            width = content.width();
            height = content.height();
        }

        // transX is clamped to [-width*(scaleX-1) - offX, offX]. For example, with width 300,
        // scaleX 2 and offX 10, the range is [-310, 10], so -400 becomes -310.
        this.transX = Math.min(Math.max(curTransX, -width * (this.scaleX - 1) - transOffsetX),  transOffsetX);
        // transY is clamped to [-offY, height*(scaleY-1) + offY]. For example, with height 200,
        // scaleY 1.5 and offY 0, the range is [0, 100].
        this.transY = Math.max(Math.min(curTransY, height * (this.scaleY - 1) + transOffsetY), -transOffsetY);

        this.matrixBuffer[2] = this.transX;
        this.matrixBuffer[0] = this.scaleX;
        this.matrixBuffer[5] = this.transY;
        this.matrixBuffer[4] = this.scaleY;
        matrix.setValues(this.matrixBuffer);
    }

    @Override
    public void setMinimumScaleX(float xScale) {
        // A minimum below 1 is raised to 1, so content is never scaled smaller than the viewport.
        if(xScale < 1f) {
            xScale = 1f;
        }

        this.minScaleX = xScale;
        this.limitTransAndScale(mMatrixTouch, mContentRect);
    }

    @Override
    public void setMaximumScaleX(float xScale) {
        // Zero means no limit and is stored as Float.MAX_VALUE. This stored maximum is read only
        // by canZoomInMoreX, since limitTransAndScale pins X scale to the minimum.
        if(xScale == 0f) {
            xScale = 3.4028235E38F;
        }

        this.maxScaleX = xScale;
        this.limitTransAndScale(mMatrixTouch, mContentRect);
    }

    @Override
    public void setMinMaxScaleX(float minScaleX, float maxScaleX) {
        if(maxScaleX == 0f) {
            maxScaleX = 3.4028235E38F;
        }

        if(minScaleX < 1f) {
            minScaleX = 1f;
        }

        this.minScaleX = minScaleX;
        this.maxScaleX = maxScaleX;
        this.limitTransAndScale(mMatrixTouch, mContentRect);
    }

    @Override
    public void setMinimumScaleY(float yScale) {
        if(yScale < 1f) {
            yScale = 1f;
        }

        this.minScaleY = yScale;
        this.limitTransAndScale(mMatrixTouch, mContentRect);
    }

    @Override
    public void setMaximumScaleY(float yScale) {
        if(yScale == 0f) {
            yScale = 3.4028235E38F;
        }

        this.maxScaleY = yScale;
        this.limitTransAndScale(mMatrixTouch, mContentRect);
    }

    @Override
    public void setMinMaxScaleY(float minScaleY, float maxScaleY) {
        if(maxScaleY == 0f) {
            maxScaleY = 3.4028235E38F;
        }

        if(minScaleY < 1f) {
            minScaleY = 1f;
        }

        this.minScaleY = minScaleY;
        this.maxScaleY = maxScaleY;
        this.limitTransAndScale(mMatrixTouch, mContentRect);
    }

    @Override
    public float getScaleX() {
        return this.scaleX;
    }

    @Override
    public float getScaleY() {
        return this.scaleY;
    }

    @Override
    public float getMinScaleX() {
        return this.minScaleX;
    }

    @Override
    public float getMaxScaleX() {
        return this.maxScaleX;
    }

    @Override
    public float getMinScaleY() {
        return this.minScaleY;
    }

    @Override
    public float getMaxScaleY() {
        return this.maxScaleY;
    }

    @Override
    public float getTransX() {
        return this.transX;
    }

    @Override
    public float getTransY() {
        return this.transY;
    }

    @Override
    public boolean isFullyZoomedOut() {
        return this.isFullyZoomedOutX() && this.isFullyZoomedOutY();
    }

    @Override
    public boolean isFullyZoomedOutY() {
        // This is true only when scaleY is at or below minScaleY and minScaleY is at most 1.
        return !(this.scaleY > this.minScaleY) && !(this.minScaleY > 1.0F);
    }

    @Override
    public boolean isFullyZoomedOutX() {
        return !(this.scaleX > this.minScaleX) && !(this.minScaleX > 1.0F);
    }


    @Override
    public void setDragOffsetX(float offset) {
        // The offset arrives in dp and is kept as the pixel value returned by
        // TemperatureHelper.convertDpToPixel.
        this.transOffsetX = TemperatureHelper.convertDpToPixel(offset);
    }

    @Override
    public void setDragOffsetY(float offset) {
        this.transOffsetY = TemperatureHelper.convertDpToPixel(offset);
    }

    @Override
    public boolean hasNoDragOffset() {
        // Negative offsets count as no offset, the same as zero.
        return this.transOffsetX <= 0.0F && this.transOffsetY <= 0.0F;
    }

    @Override
    public boolean canZoomOutMoreX() {
        // limitTransAndScale sets scaleX equal to minScaleX. This is therefore true only between a
        // fitScreen that lowered minScaleX and the next limitTransAndScale.
        return this.scaleX > this.minScaleX;
    }

    @Override
    public boolean canZoomInMoreX() {
        return this.scaleX < this.maxScaleX;
    }

    @Override
    public boolean canZoomOutMoreY() {
        return this.scaleY > this.minScaleY;
    }

    @Override
    public boolean canZoomInMoreY() {
        return this.scaleY < this.maxScaleY;
    }
}

/*
 * Draws a text view over a white fill with a dashed rectangular border inset 2dp from every edge.
 * Each draw first creates the dashed paint if it is missing, then fills the canvas and strokes the
 * border. Only after that does the normal text view drawing run on top.
 */
package com.bm.android.thermometer.module.curve.special.lh.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.bm.android.thermometer.R;
import com.github.mikephil.charting.utils.Utils;

/**
 * The paint is built lazily inside draw, so it exists before the first border line is stroked.
 */
public class DotLineBgTextView extends AppCompatTextView {

    private Paint dotLinePaint;

    public DotLineBgTextView(Context context) {
        super(context);
        // Every constructor puts the view on a software layer, so the dashed stroke is drawn by
        // the software renderer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public DotLineBgTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public DotLineBgTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void draw(Canvas canvas) {
        // initPaint must run before drawDotLineBackground, because the lines use dotLinePaint and
        // it is null until the first call.
        initPaint();
        canvas.drawColor(getContext().getResources().getColor(R.color.white));
        drawDotLineBackground(canvas);
        // super.draw runs last, so the view's own background and text paint over the white fill
        // and the border.
        super.draw(canvas);
    }

    /**
     * Four separate lines form the rectangle's edges, from (2dp, 2dp) to (width - 2dp, height -
     * 2dp). For example, on a 100px-wide view at a density of 2, x runs from 4 to 96.
     */
    private void drawDotLineBackground(Canvas canvas) {
        float startX = getStartX();
        float startY = getStartY();
        float endX = getEndX();
        float endY = getEndY();
        canvas.drawLine(startX, startY, startX, endY, dotLinePaint);
        canvas.drawLine(startX, startY, endX, startY, dotLinePaint);
        canvas.drawLine(endX, startY, endX, endY, dotLinePaint);
        canvas.drawLine(startX, endY, endX, endY, dotLinePaint);
    }

    private float getStartX() {
        return Utils.convertDpToPixel(2f);
    }

    private float getStartY() {
        return Utils.convertDpToPixel(2f);
    }

    private float getEndX() {
        return getWidth() - Utils.convertDpToPixel(2f);
    }

    private float getEndY() {
        return getHeight() - Utils.convertDpToPixel(2f);
    }

    private void initPaint() {
        if (dotLinePaint == null) {
            dotLinePaint = new Paint();
            dotLinePaint.setStyle(Paint.Style.STROKE);
            dotLinePaint.setColor(getResources().getColor(R.color.colorContent));
            dotLinePaint.setStrokeWidth(1.0f);
            // The interval array alternates "on" and "off" lengths in pixels, and the phase of 1
            // shifts where the pattern starts.
            DashPathEffect dashPathEffect = new DashPathEffect(new float[]{1, 2, 4, 8}, 1);
            dotLinePaint.setPathEffect(dashPathEffect);
        }
    }
}

/*
 * Blank view whose drawing is handed entirely to a DrawCallback, with a helper to resize it from
 * code.
 */
package com.bm.android.thermometer.analyzechart.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.bm.android.thermometer.analyzechart.DrawCallback;

public class HorizonCenterView extends View {
    private DrawCallback drawCallback;

    public HorizonCenterView(Context context) {
        super(context);
    }

    public HorizonCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizonCenterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Draws nothing until a callback is set; the callback receives the whole canvas.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (drawCallback != null) {
            drawCallback.onDrawCall(canvas);
        }
    }

    /**
     * Expects layout params to exist already, so call it only after the view has a parent.
     * setLayoutParams requests a new layout, and postInvalidate queues a redraw.
     */
    public void setHeightAndWidth(int height, int width) {
        ViewGroup.LayoutParams params = this.getLayoutParams();
        params.height = height;
        params.width = width;
        this.setLayoutParams(params);
        this.postInvalidate();
    }

    public void setDrawCallback(DrawCallback drawCallback) {
        this.drawCallback = drawCallback;
    }
}

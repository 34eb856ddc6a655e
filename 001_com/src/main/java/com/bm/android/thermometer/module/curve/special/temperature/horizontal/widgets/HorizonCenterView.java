/*
 * A blank view that hands all of its own drawing to a DrawCallback and has a helper to resize it.
 * Without a callback it draws nothing beyond its background.
 */
package com.bm.android.thermometer.module.curve.special.temperature.horizontal.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.bm.android.thermometer.module.curve.special.temperature.horizontal.help.DrawCallback;

public class HorizonCenterView extends View {

    private DrawCallback drawCallback;

    public HorizonCenterView(Context context) {
        super(context);
    }

    public HorizonCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizonCenterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawCallback != null){
            drawCallback.onDrawCall(canvas);
        }
    }

    public void setHeightAndWidth(int height, int width) {
        // The view must already have layout params, as it does once it sits in a parent; otherwise
        // this is null. postInvalidate queues a redraw at the new size and may be called off the
        // UI thread.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        setLayoutParams(layoutParams);
        postInvalidate();
    }

    public void setDrawCallback(DrawCallback drawCallback){
        this.drawCallback = drawCallback;
    }
}

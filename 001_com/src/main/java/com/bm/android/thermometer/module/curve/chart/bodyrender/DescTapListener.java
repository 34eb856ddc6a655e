/*
 * Opens a legend dialog when a single tap lands on a clickable body-status row, and ignores every
 * other gesture. The row list is kept by reference, not copied, so if its owner refills it in
 * place, later taps test the new rows.
 */
package com.bm.android.thermometer.module.curve.chart.bodyrender;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.bm.android.thermometer.module.curve.chart.bodyrender.render.BaseRenderModel;
import com.bm.android.thermometer.module.curve.chart.bodyrender.legenddesc.ManyLegendDescDialog;

import java.util.List;

public class DescTapListener implements GestureDetector.OnGestureListener {

    private Context context;
    private List<BaseRenderModel> filterBaseRenderModels;

    public DescTapListener(Context context, List<BaseRenderModel> filterBaseRenderModels) {
        this.context = context;
        this.filterBaseRenderModels = filterBaseRenderModels;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Claiming the down event lets a view that passes this result back from onTouchEvent keep
        // receiving the rest of the gesture, which single-tap detection needs.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        float touchX = e.getX();
        float touchY = e.getY();

        // Only touchY is tested. Rows are checked in list order, and the first clickable row whose
        // grid holds the touch opens its dialog; if none matches, the result is false.
        for (BaseRenderModel model : filterBaseRenderModels) {
            if (model.isClickable()) {
                if (model.isTapInGrid(touchY)) {
                    new ManyLegendDescDialog(context).show(model.getRenderArgument());
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}

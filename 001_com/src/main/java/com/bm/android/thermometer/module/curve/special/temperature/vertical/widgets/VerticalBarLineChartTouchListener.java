package com.bm.android.thermometer.module.curve.special.temperature.vertical.widgets;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;

/**
 * Touch listener of the vertical (portrait, day-scrolling) curves. Besides the library's dragging
 * it reports the drag to a DragScreen (the lowest visible x, a day count) and, once the newest day
 * is in view, the pull past that end to a DragToEndCall.
 */
public class VerticalBarLineChartTouchListener extends BarLineChartTouchListener {

    public interface DragScreen {
        void down();

        /**
         * dis is the lowest visible x value, in days since 1970.
         */
        void move(float dis);

        void up();
    }

    public interface DragToEndCall {
        /**
         * x is how far the finger has been pulled past the end, y the finger's y.
         */
        void doDragToEnd(float x, float y);

        void doCancelDrag();
    }

    private DragScreen dragScreen;
    private DragToEndCall dragToEndCall;
    /**
     * Finger x at the moment the end came into view, or -1 while it is not.
     */
    private float endStartX = -1;

    public VerticalBarLineChartTouchListener(BarLineChartBase<?> chart, Matrix touchMatrix, float dragTriggerDistance) {
        super(chart, touchMatrix, dragTriggerDistance);
    }

    public void setDragScreen(DragScreen dragScreen) {
        this.dragScreen = dragScreen;
    }

    public void setDragToEndCall(DragToEndCall dragToEndCall) {
        this.dragToEndCall = dragToEndCall;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean result = super.onTouch(v, event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                endStartX = -1;
                if (dragScreen != null) {
                    dragScreen.down();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragScreen != null) {
                    dragScreen.move(mChart.getLowestVisibleX());
                }
                if (dragToEndCall != null && mChart.getHighestVisibleX() >= mChart.getXChartMax()) {
                    if (endStartX < 0) {
                        endStartX = event.getX();
                    }
                    // Dragging the content left pulls past the newest day.
                    float pull = endStartX - event.getX();
                    if (pull > 0) {
                        dragToEndCall.doDragToEnd(pull, event.getY());
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragScreen != null) {
                    dragScreen.up();
                }
                if (endStartX >= 0 && dragToEndCall != null) {
                    dragToEndCall.doCancelDrag();
                }
                endStartX = -1;
                break;
            default:
                break;
        }
        return result;
    }
}

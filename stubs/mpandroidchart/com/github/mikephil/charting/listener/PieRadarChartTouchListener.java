// Stand-in for MPAndroidChart 3.0.x (not served by the registry): taps (highlight) and, when enabled, rotation of pie charts.
package com.github.mikephil.charting.listener;

import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.PieRadarChartBase;
import com.github.mikephil.charting.highlight.Highlight;

public class PieRadarChartTouchListener extends ChartTouchListener<PieRadarChartBase<?>> {

    private float mStartAngle = 0f;

    public PieRadarChartTouchListener(PieRadarChartBase<?> chart) {
        super(chart);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mGestureDetector.onTouchEvent(event)) {
            return true;
        }
        if (mChart.isRotationEnabled()) {
            float x = event.getX();
            float y = event.getY();
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startAction(event);
                    mStartAngle = mChart.getAngleForPoint(x, y) - mChart.getRawRotationAngle();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Unlike the library, rotation here starts on the first move, with no minimum
                    // travel from the touch-down point. No velocity is sampled, so a released
                    // rotation stops at once instead of decelerating as it can in the library.
                    if (mTouchMode == NONE) {
                        mTouchMode = ROTATE;
                        mLastGesture = ChartGesture.ROTATE;
                        mChart.disableScroll();
                    }
                    mChart.setRotationAngle(mChart.getAngleForPoint(x, y) - mStartAngle);
                    mChart.invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                    mChart.enableScroll();
                    mTouchMode = NONE;
                    endAction(event);
                    break;
            }
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent me) {
        mLastGesture = ChartGesture.LONG_PRESS;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartLongPressed(me);
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        mLastGesture = ChartGesture.SINGLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartSingleTapped(e);
        }
        if (!mChart.isHighlightPerTapEnabled()) {
            return false;
        }
        Highlight high = mChart.getHighlightByTouchPoint(e.getX(), e.getY());
        performHighlight(high, e);
        return true;
    }
}

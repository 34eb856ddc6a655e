/*
 * Holds a WatermarkView inside a fixed, oversized child layout and never handles touch events
 * itself. resetWaterHeight changes only the watermark's height, not the size of the container.
 */
package com.bm.android.thermometer.module.analyze.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.basic.util.CommonUtil;

public class WatermarkScrollView extends ScrollView {

    private WatermarkView watermarkView;

    public WatermarkScrollView(Context context) {
        super(context);
        init(context);
    }

    public WatermarkScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WatermarkScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The child is twice the screen width and four times the screen height, leaving room for
        // the rotated text beyond the visible edges; for example, a 1080 x 1920 screen gives 2160
        // x 7680.
        int height = CommonUtil.getDisplayScreenHeight(context) * 4;
        int width = CommonUtil.getDisplayScreenWidth(context) * 2;
        LinearLayout linearLayout = new LinearLayout(context);
        addView(linearLayout, new FrameLayout.LayoutParams(width, height));
        watermarkView = new WatermarkView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        linearLayout.addView(watermarkView, params);
    }

    public void resetWaterHeight(int height) {
        // The cast holds because init adds the watermark with LinearLayout.LayoutParams.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) watermarkView.getLayoutParams();
        layoutParams.height = height;
        watermarkView.setLayoutParams(layoutParams);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}

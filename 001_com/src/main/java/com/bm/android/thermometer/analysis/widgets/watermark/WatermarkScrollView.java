/*
 * Hosts a WatermarkView inside a ScrollView that ignores touch input, so only code can change what
 * part of the watermark shows. Each constructor calls init, which adds a LinearLayout holder and
 * puts the watermark inside it at the holder's full height. resetWaterHeight later changes only
 * the watermark's own height.
 */
package com.bm.android.thermometer.analysis.widgets.watermark;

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
        // The holder is larger than the display. On a 1080x1920 screen it is 2160 wide and 7680
        // tall.
        int height = CommonUtil.getDisplayScreenHeight(context) * 4;
        int width = CommonUtil.getDisplayScreenWidth(context) * 2;
        LinearLayout linearLayout = new LinearLayout(context);
        addView(linearLayout, new FrameLayout.LayoutParams(width, height));
        watermarkView = new WatermarkView(context);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        linearLayout.addView(watermarkView, lp);
    }

    public void resetWaterHeight(int height) {
        // The cast holds because init added the watermark with LinearLayout.LayoutParams. Reusing
        // the same params object keeps the MATCH_PARENT width.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) watermarkView.getLayoutParams();
        lp.height = height;
        watermarkView.setLayoutParams(lp);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false leaves every touch unconsumed, so user drags never scroll this view.
        return false;
    }

}

/*
 * Three image views from an inflated layout, one for each RenderAlignment. setAlignType marks the
 * view for the given alignment as selected and clears the other two, so exactly one appears
 * active. The views come from R.layout.ui_stat_algin_selector by id.
 */
package com.bm.android.thermometer.analysis.statistic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bm.android.thermometer.analysis.R;

public class StatAlignSelectorView extends RelativeLayout {
    ImageView ivLeft;
    ImageView ivCenter;
    ImageView ivRight;

    public StatAlignSelectorView(Context context) {
        this(context, null);
    }

    public StatAlignSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ui_stat_algin_selector, this);
        ivLeft = findViewById(R.id.iv_left);
        ivCenter = findViewById(R.id.iv_center);
        ivRight = findViewById(R.id.iv_right);

    }

    public void setAlignType(RenderAlignment renderAlignment) {
        // A null alignment makes this switch throw a NullPointerException.
        switch (renderAlignment) {
            case ALIGN_LEFT:
                ivLeft.setSelected(true);
                ivCenter.setSelected(false);
                ivRight.setSelected(false);
                break;
            case CENTER_OVULATION:
                ivLeft.setSelected(false);
                ivCenter.setSelected(true);
                ivRight.setSelected(false);
                break;
            case ALIGN_RIGHT:
                ivLeft.setSelected(false);
                ivCenter.setSelected(false);
                ivRight.setSelected(true);
                break;
        }
    }
}

/*
 * Shows which of three alignment modes is active by marking one of three image views as selected.
 * The layout is inflated and bound in the constructor, before setAlignType can run. setAlignType
 * maps ALIGN_LEFT, CENTER_OVULATION and ALIGN_RIGHT onto the left, center and right images and
 * clears the other two, so one image stays selected.
 */
package com.bm.android.thermometer.module.charge.sta.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.module.charge.sta.render.RenderAlignment;

public class StatAlignSelectorView extends RelativeLayout {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_center)
    ImageView ivCenter;
    @BindView(R.id.iv_right)
    ImageView ivRight;

    /**
     * Delegates to the two-argument constructor so that inflation and binding happen in one place.
     */
    public StatAlignSelectorView(Context context) {
        this(context, null);
    }

    public StatAlignSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.ui_stat_algin_selector, this);

        ButterKnife.bind(this);
    }

    public void setAlignType(RenderAlignment showType) {
        // Each matched case writes all three flags. A value with no case leaves the previous
        // selection unchanged, and a null argument makes the switch throw NullPointerException.
        switch (showType) {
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

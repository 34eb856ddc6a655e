/*
 * Declares the home-screen shortcut for the pregnancy test by giving BaseShortcutView its resource
 * ids: a blue tint color, an icon drawable and a label string.
 */
package com.bm.android.thermometer.module.home.shortcut;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.annotations.shortcut.CustomShortcut;
import com.bm.android.thermometer.annotations.shortcut.ShortcutPriority;

/**
 * The annotation's label is the same string that getLabelId returns, so keep the two matching.
 * statusType ties this shortcut to the pregnancy-test body status, and order takes the
 * ShortcutPriority.HCG constant.
 */
@CustomShortcut(label = R.string.hcg_test,order = ShortcutPriority.HCG, statusType = BodyStatus.StatusType.PREGNANCY_TEST)
public class HCGView extends BaseShortcutView {
    public HCGView(Context context) {
        super(context);
    }

    public HCGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HCGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getTintColorResId() {
        return R.color.colorTintBlue;
    }

    @Override
    protected int getIconId() {
        return R.drawable.btn_hcgtest_normal;
    }

    @Override
    protected int getLabelId() {
        return R.string.hcg_test;
    }

    @Override
    protected void doOnClick() {

    }
}

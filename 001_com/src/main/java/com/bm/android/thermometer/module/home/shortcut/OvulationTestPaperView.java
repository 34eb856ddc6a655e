/*
 * Declares the ovulation test paper shortcut for the OVULATION_TEST status type and supplies only
 * an icon and a label. It has no getTintColorResId override, so its tint comes from the
 * implementation in BaseShortcutView.
 */
package com.bm.android.thermometer.module.home.shortcut;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.annotations.shortcut.CustomShortcut;
import com.bm.android.thermometer.annotations.shortcut.ShortcutPriority;

/**
 * The annotation label and getLabelId both point at home_easyrecord_button_ovulationtest.
 */
@CustomShortcut(label = R.string.home_easyrecord_button_ovulationtest,order = ShortcutPriority.TEST_PAPER, statusType = BodyStatus.StatusType.OVULATION_TEST)
public class OvulationTestPaperView extends BaseShortcutView {
    public OvulationTestPaperView(Context context) {
        super(context);
    }

    public OvulationTestPaperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OvulationTestPaperView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getIconId() {
        return R.drawable.btn_lh_test_normal;
    }

    @Override
    protected int getLabelId() {
        return R.string.home_easyrecord_button_ovulationtest;
    }

    @Override
    protected void doOnClick() {

    }
}

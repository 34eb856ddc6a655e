/*
 * Home-screen shortcut tile for contraction records. Unlike the dialog tiles, a tap leaves the
 * home screen: doOnClick navigates through ARouter. BaseShortcutView supplies the layout, touch
 * handling and tinting from the values given here.
 */
package com.bm.android.thermometer.module.home.shortcut;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bm.android.thermometer.R;
import com.bm.android.thermometer.annotations.shortcut.CustomShortcut;
import com.bm.android.thermometer.annotations.shortcut.ShortcutPriority;

/**
 * Tags the tile with the CONTRACTION status type, its label and its ordering priority, and the
 * label matches getLabelId.
 */
@CustomShortcut(statusType = BodyStatus.StatusType.CONTRACTION, label = R.string.contraction_record, order = ShortcutPriority.CONTRACTIONS)
public class ContractionsShortcutView extends BaseShortcutView {

    public ContractionsShortcutView(Context context) {
        super(context);
    }

    public ContractionsShortcutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContractionsShortcutView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getIconId() {
        return R.drawable.btn_concentration_normal;
    }

    @Override
    protected int getLabelId() {
        return R.string.contraction_record;
    }

    @Override
    protected void doOnClick() {
        // Navigates by route path, so the screen that opens is whatever is registered under
        // "/contraction/main". No dialog is shown.
        ARouter.getInstance().build("/contraction/main").navigation();
    }

    @Override
    protected int getTintColorResId() {
        // Because this is non-zero, the icon is tinted with the period color.
        return R.color.colorPeriod;
    }
}

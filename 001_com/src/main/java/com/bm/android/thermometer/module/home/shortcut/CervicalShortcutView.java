/*
 * Home-screen shortcut tile for cervical mucus records. BaseShortcutView builds it from the icon,
 * label and orange tint given here and calls doOnClick on a tap, which shows the mucus dialog.
 */
package com.bm.android.thermometer.module.home.shortcut;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.annotations.shortcut.CustomShortcut;
import com.bm.android.thermometer.annotations.shortcut.ShortcutPriority;

/**
 * Tied to the MUCUS status type with the CM priority, and it shares its label string with
 * getLabelId.
 */
@CustomShortcut(statusType = BodyStatus.StatusType.MUCUS, label = R.string.curve_text_cm, order = ShortcutPriority.CM)
public class CervicalShortcutView extends BaseShortcutView {

    public CervicalShortcutView(Context context) {
        super(context);
    }

    public CervicalShortcutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CervicalShortcutView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getIconId() {
        return R.drawable.btn_cervical_mucus_normal;
    }

    @Override
    protected int getLabelId() {
        return R.string.curve_text_cm;
    }

    @Override
    protected void doOnClick() {
        // Opens the mucus dialog on the view's context.
        ShortcutDialogShowUtils.showCMDialog(getContext());
    }

    @Override
    protected int getTintColorResId() {
        // Because this is non-zero, initData tints the icon orange instead of drawing it plain.
        return R.color.colorTintOrange;
    }
}

/*
 * Home-screen shortcut tile for fundal height records. BaseShortcutView builds the tile from the
 * icon, label and pregnancy tint given here. A tap reaches doOnClick, which opens the fundal
 * height dialog.
 */
package com.bm.android.thermometer.module.home.shortcut;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.annotations.shortcut.CustomShortcut;
import com.bm.android.thermometer.annotations.shortcut.ShortcutPriority;

/**
 * Tied to the UTERUS_HEIGHT status type with the FUNDAL_HEIGHT priority, and it shares its label
 * string with getLabelId.
 */
@CustomShortcut(statusType = BodyStatus.StatusType.UTERUS_HEIGHT, label = R.string.uterus_height, order = ShortcutPriority.FUNDAL_HEIGHT)
public class FundalHeightShortcutView extends BaseShortcutView {

    public FundalHeightShortcutView(Context context) {
        super(context);
    }

    public FundalHeightShortcutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FundalHeightShortcutView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getIconId() {
        return R.drawable.btn_fundal_height_normal;
    }

    @Override
    protected int getLabelId() {
        return R.string.uterus_height;
    }

    @Override
    protected void doOnClick() {
        // Shows the fundal height dialog on the view's own context.
        ShortcutDialogShowUtils.showFundalHeightDialog(getContext());
    }

    @Override
    protected int getTintColorResId() {
        // Because this is non-zero, initData tints the icon with the pregnancy color.
        return R.color.colorPregnancy;
    }
}

/*
 * Home-screen shortcut tile for alcohol records. BaseShortcutView inflates the tile and fills it
 * with the icon, label and orange tint given here. A tap reaches doOnClick, which shows the
 * alcohol dialog.
 */
package com.bm.android.thermometer.module.home.shortcut;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.annotations.shortcut.CustomShortcut;
import com.bm.android.thermometer.annotations.shortcut.ShortcutPriority;

/**
 * Tags the tile with the ALCOHOL status type, its label string and its ordering priority, and the
 * label matches the one getLabelId returns.
 */
@CustomShortcut(statusType = BodyStatus.StatusType.ALCOHOL, label = R.string.calendar_text_alcohol, order = ShortcutPriority.ALCOHOL)
public class AlcoholShortcutView extends BaseShortcutView {

    public AlcoholShortcutView(Context context) {
        super(context);
    }

    public AlcoholShortcutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlcoholShortcutView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getIconId() {
        return R.drawable.btn_wine_normal;
    }

    @Override
    protected int getLabelId() {
        return R.string.calendar_text_alcohol;
    }

    @Override
    protected void doOnClick() {
        // Opens the alcohol dialog on the view's context, so the dialog belongs to the hosting
        // screen.
        ShortcutDialogShowUtils.showAlcoholDialog(getContext());
    }

    @Override
    protected int getTintColorResId() {
        // Because this is non-zero, initData tints the icon orange instead of drawing it plain.
        return R.color.colorTintOrange;
    }
}

/*
 * Home-screen shortcut tile for cervical position records. BaseShortcutView inflates the tile,
 * applies the icon, label and orange tint given here, and calls doOnClick on a tap to show the
 * cervical position dialog.
 */
package com.bm.android.thermometer.module.home.shortcut;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.annotations.shortcut.CustomShortcut;
import com.bm.android.thermometer.annotations.shortcut.ShortcutPriority;

/**
 * Tags the tile with the CERVICAL_POSITION status type, its label and its ordering priority, and
 * the label is the same string getLabelId returns.
 */
@CustomShortcut(statusType = BodyStatus.StatusType.CERVICAL_POSITION, label = R.string.calendar_record_cmposition, order = ShortcutPriority.CERVICAL_POSITION)
public class CervicalPositionView extends BaseShortcutView {

    public CervicalPositionView(Context context) {
        super(context);
    }

    public CervicalPositionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CervicalPositionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getIconId() {
        return R.drawable.btn_cmp_normal;
    }

    @Override
    protected int getLabelId() {
        return R.string.calendar_record_cmposition;
    }

    @Override
    protected void doOnClick() {
        // Shows the dialog on the view's own context, so it opens in the hosting screen.
        ShortcutDialogShowUtils.showCervicalPositionDialog(getContext());
    }

    @Override
    protected int getTintColorResId() {
        // Because this is non-zero, the base class tints the icon orange.
        return R.color.colorTintOrange;
    }
}

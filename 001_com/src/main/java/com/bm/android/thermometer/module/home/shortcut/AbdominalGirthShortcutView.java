/*
 * Home-screen shortcut tile for abdominal circumference. BaseShortcutView builds the tile from the
 * icon, label and tint returned here. On a tap it calls doOnClick, which opens the abdominal girth
 * dialog.
 */
package com.bm.android.thermometer.module.home.shortcut;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.annotations.shortcut.CustomShortcut;
import com.bm.android.thermometer.annotations.shortcut.ShortcutPriority;

/**
 * The annotation ties this tile to a body status type, a label and an ordering priority, and its
 * label is the same string getLabelId returns.
 */
@CustomShortcut(statusType = BodyStatus.StatusType.ABDOMINAL_CIRCUMFERENCE, label = R.string.belly_length, order = ShortcutPriority.ABDOMINAL_CIRCUMFERENCE)
public class AbdominalGirthShortcutView extends BaseShortcutView {

    public AbdominalGirthShortcutView(Context context) {
        super(context);
    }

    public AbdominalGirthShortcutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbdominalGirthShortcutView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getIconId() {
        return R.drawable.btn_abdominal_girth_normal;
    }

    @Override
    protected int getLabelId() {
        return R.string.belly_length;
    }

    @Override
    protected void doOnClick() {
        // Uses the view's own context, so the dialog is shown in whatever screen hosts the tile.
        ShortcutDialogShowUtils.showAbdominalGirthDialog(getContext());
    }

    @Override
    protected int getTintColorResId() {
        // Because this is non-zero, the base class tints the icon with the pregnancy color instead
        // of drawing it plain.
        return R.color.colorPregnancy;
    }
}

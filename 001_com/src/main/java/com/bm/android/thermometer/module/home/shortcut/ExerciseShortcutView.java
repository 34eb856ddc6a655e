/*
 * Home-screen shortcut tile for exercise records. BaseShortcutView inflates the tile, applies the
 * icon, label and blue tint given here, and calls doOnClick on a tap to show the exercise dialog.
 */
package com.bm.android.thermometer.module.home.shortcut;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.annotations.shortcut.CustomShortcut;
import com.bm.android.thermometer.annotations.shortcut.ShortcutPriority;

/**
 * Tied to the EXERCISE status type, its label and its ordering priority, and the label matches
 * getLabelId.
 */
@CustomShortcut(statusType = BodyStatus.StatusType.EXERCISE, label = R.string.calendar_text_exercise, order = ShortcutPriority.EXERCISE)
public class ExerciseShortcutView extends BaseShortcutView {

    public ExerciseShortcutView(Context context) {
        super(context);
    }

    public ExerciseShortcutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExerciseShortcutView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getIconId() {
        return R.drawable.btn_sports_normal;
    }

    @Override
    protected int getLabelId() {
        return R.string.calendar_text_exercise;
    }

    @Override
    protected void doOnClick() {
        // Shows the exercise dialog on the view's own context.
        ShortcutDialogShowUtils.showExerciseDialog(getContext());
    }

    @Override
    protected int getTintColorResId() {
        // Because this is non-zero, initData tints the icon blue instead of drawing it plain.
        return R.color.colorTintBlue;
    }
}

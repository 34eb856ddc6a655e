/*
 * Home-screen shortcut tile for mood records. BaseShortcutView builds the tile from the icon,
 * label and pink tint given here. A tap reaches doOnClick, which opens the emotions dialog.
 */
package com.bm.android.thermometer.module.home.shortcut;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.annotations.shortcut.CustomShortcut;
import com.bm.android.thermometer.annotations.shortcut.ShortcutPriority;

/**
 * Tags the tile with the EMOTIONS status type, its label and its ordering priority, and the label
 * is the string getLabelId returns.
 */
@CustomShortcut(statusType = BodyStatus.StatusType.EMOTIONS, label = R.string.calendar_text_mood, order = ShortcutPriority.EMOTIONS)
public class EmotionsShortcutView extends BaseShortcutView {

    public EmotionsShortcutView(Context context) {
        super(context);
    }

    public EmotionsShortcutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmotionsShortcutView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected int getIconId() {
        return R.drawable.btn_emotion_normal;
    }

    @Override
    protected int getLabelId() {
        return R.string.calendar_text_mood;
    }

    @Override
    protected void doOnClick() {
        // Opens the emotions dialog on the view's context.
        ShortcutDialogShowUtils.showEmotionsDialog(getContext());
    }

    @Override
    protected int getTintColorResId() {
        // Because this is non-zero, the base class tints the icon pink instead of using the plain
        // drawable.
        return R.color.colorTintPink;
    }
}

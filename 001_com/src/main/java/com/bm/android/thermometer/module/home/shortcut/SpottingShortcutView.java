/*
 * Spotting shortcut tile. The annotation supplies its priority, label and body-status type, and
 * the overrides supply BaseShortcutView with its icon, label and pink tint. A tap opens the
 * spotting dialog through ShortcutDialogShowUtils on this view's context.
 */
package com.bm.android.thermometer.module.home.shortcut;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.annotations.shortcut.CustomShortcut;
import com.bm.android.thermometer.annotations.shortcut.ShortcutPriority;

@CustomShortcut(
        order = ShortcutPriority.SPOTTING,
        label = R.string.calendar_text_spotting,
        statusType = BodyStatus.StatusType.SPOTTING
)
public class SpottingShortcutView extends BaseShortcutView {
    /**
     * Constructors call the matching super constructor directly, so each base overload runs for
     * its own case.
     */
    public SpottingShortcutView(Context context) {
        super(context);
    }

    public SpottingShortcutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpottingShortcutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Passes getContext() explicitly, bypassing the null-guarded top-activity path.
     */
    @Override
    protected void doOnClick() {
        ShortcutDialogShowUtils.showSpottingDialog(getContext());
    }

    @Override
    protected int getIconId() {
        return R.drawable.btn_spotting_normal;
    }

    @Override
    protected int getLabelId() {
        // Must match the label in the annotation above; nothing shown ties them together.
        return R.string.calendar_text_spotting;
    }

    @Override
    protected int getTintColorResId() {
        // Pink tint, unlike the blue used by the sleep and weight tiles.
        return R.color.colorTintPink;
    }
}

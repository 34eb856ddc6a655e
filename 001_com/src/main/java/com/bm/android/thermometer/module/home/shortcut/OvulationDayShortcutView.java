/*
 * Declares the ovulation-day shortcut for the OVULATION status type, tinted orange with the egg
 * icon. A click opens a dialog through ShortcutDialogShowUtils.showOvulationDialog instead of a
 * new screen.
 */
package com.bm.android.thermometer.module.home.shortcut;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.annotations.shortcut.CustomShortcut;
import com.bm.android.thermometer.annotations.shortcut.ShortcutPriority;

/**
 * order takes the ShortcutPriority.OVULATION_DAY constant. label and getLabelId both use
 * calendar_text_ovulation, so keep them matching.
 */
@CustomShortcut(label = R.string.calendar_text_ovulation,order = ShortcutPriority.OVULATION_DAY, statusType = BodyStatus.StatusType.OVULATION)
public class OvulationDayShortcutView extends BaseShortcutView {
    public OvulationDayShortcutView(Context context) {
        super(context);
    }

    public OvulationDayShortcutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OvulationDayShortcutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getTintColorResId() {
        return R.color.colorTintOrange;
    }

    @Override
    protected int getIconId() {
        return R.drawable.btn_egg_normal;
    }

    @Override
    protected int getLabelId() {
        return R.string.calendar_text_ovulation;
    }

    @Override
    protected void doOnClick() {
        // Uses getContext() from View, while the activity-launching shortcuts use the inherited
        // context field.
        ShortcutDialogShowUtils.showOvulationDialog(getContext());
    }
}

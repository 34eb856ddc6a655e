/*
 * Home-screen shortcut tile for artificial insemination records. BaseShortcutView inflates the
 * tile, fills it from the icon and label given here, and calls doOnClick on a tap to show the
 * matching dialog.
 */
package com.bm.android.thermometer.module.home.shortcut;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.annotations.shortcut.CustomShortcut;
import com.bm.android.thermometer.annotations.shortcut.ShortcutPriority;

/**
 * Tags the tile with the ARTIFICIAL_PREGNANCY status type, its label and its ordering priority,
 * and the label is the same one getLabelId returns.
 */
@CustomShortcut(statusType = BodyStatus.StatusType.ARTIFICIAL_PREGNANCY, label = R.string.calendar_factors_artificial_insemination, order = ShortcutPriority.ARTIFICIAL_PREGNANCY)
public class ArtificialPregnancyShortcutView extends BaseShortcutView {

    public ArtificialPregnancyShortcutView(Context context) {
        super(context);
    }

    public ArtificialPregnancyShortcutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArtificialPregnancyShortcutView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * This tile does not override getTintColorResId, so the base default of 0 applies and the icon
     * is drawn without a tint.
     */
    @Override
    protected int getIconId() {
        return R.drawable.btn_artificial_insemination_normal;
    }

    @Override
    protected int getLabelId() {
        return R.string.calendar_factors_artificial_insemination;
    }

    @Override
    protected void doOnClick() {
        // Shows the artificial pregnancy dialog on the view's own context.
        ShortcutDialogShowUtils.showArtificialPregnancyDialog(getContext());
    }
}

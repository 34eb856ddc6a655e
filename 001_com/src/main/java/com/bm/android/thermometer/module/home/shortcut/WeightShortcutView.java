/*
 * Weight shortcut tile. The annotation records its priority, label and body-status type for
 * shortcut registration, and the overrides hand BaseShortcutView its icon, label and blue tint. A
 * tap opens the weight dialog on the view's context.
 */
package com.bm.android.thermometer.module.home.shortcut;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.annotations.shortcut.CustomShortcut;
import com.bm.android.thermometer.annotations.shortcut.ShortcutPriority;

@CustomShortcut(
        order = ShortcutPriority.WEIGHT,
        label = R.string.calendar_text_weight,
        statusType = BodyStatus.StatusType.WEIGHT
)
public class WeightShortcutView extends BaseShortcutView {


    /**
     * Chains with null attributes into the two-argument constructor; every path ends in the
     * three-argument super call.
     */
    public WeightShortcutView(Context context) {
        this(context, null);
    }

    /**
     * Fills defStyleAttr with 0. Unlike the sleep and spotting tiles, this never reaches the one-
     * or two-argument base constructors.
     */
    public WeightShortcutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeightShortcutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The dialog is created with this view's context, not the top activity's.
     */
    @Override
    protected void doOnClick() {
        ShortcutDialogShowUtils.showWeightDialog(getContext());
    }

    @Override
    protected int getIconId() {
        return R.drawable.btn_weight_normal;
    }

    @Override
    protected int getLabelId() {
        // Repeats the annotation's label resource; changing one without the other splits the two.
        return R.string.calendar_text_weight;
    }

    @Override
    protected int getTintColorResId() {
        return R.color.colorTintBlue;
    }
}

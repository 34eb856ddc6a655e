/*
 * Home-screen shortcut tile for diet records during pregnancy. BaseShortcutView inflates the tile,
 * fills it from the icon, label and orange tint given here, and calls doOnClick on a tap to show
 * the eating habits dialog.
 */
package com.bm.android.thermometer.module.home.shortcut;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.annotations.shortcut.CustomShortcut;
import com.bm.android.thermometer.annotations.shortcut.ShortcutPriority;

/**
 * Tied to the PREGNANT_FOOD_INFO status type with the EATING priority, and it shares its label
 * with getLabelId.
 */
@CustomShortcut(statusType = BodyStatus.StatusType.PREGNANT_FOOD_INFO, label = R.string.home_easyrecord_button_diets, order = ShortcutPriority.EATING)
public class EatingHabitsView extends BaseShortcutView {

    public EatingHabitsView(Context context) {
        super(context);
    }

    public EatingHabitsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EatingHabitsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected int getIconId() {
        return R.drawable.btn_food_normal;
    }

    @Override
    protected int getLabelId() {
        return R.string.home_easyrecord_button_diets;
    }

    @Override
    protected void doOnClick() {
        // Shows the eating habits dialog on the view's own context.
        ShortcutDialogShowUtils.showEatingHabitsDialog(getContext());
    }

    @Override
    protected int getTintColorResId() {
        // Because this is non-zero, initData tints the icon orange.
        return R.color.colorTintOrange;
    }
}

/*
 * Defines the shortcut that opens HomeManualTempActivity, where a temperature is entered by hand.
 * The three constructors chain down to the three-argument one, so only that one calls the
 * superclass constructor.
 */
package com.bm.android.thermometer.module.home.shortcut;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.annotations.shortcut.CustomShortcut;
import com.bm.android.thermometer.annotations.shortcut.ShortcutPriority;
import com.bm.android.thermometer.module.home.HomeManualTempActivity;

/**
 * This annotation gives only label and order and leaves out the statusType that other shortcuts
 * here set.
 */
@CustomShortcut(label = R.string.home_easyrecord_button_addbbt, order = ShortcutPriority.MANUAL_TEMPERATURE)
public class ManualBBTView extends BaseShortcutView {
    public ManualBBTView(Context context) {
        // Chains with null attributes. The two-argument constructor then fills in defStyleAttr 0.
        this(context, null);
    }

    public ManualBBTView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ManualBBTView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void doOnClick() {
        Intent intent = new Intent(context,HomeManualTempActivity.class);
        // Puts a boolean extra, need_save_dialog set to false, on the intent so the started
        // activity receives it.
        intent.putExtra("need_save_dialog",false);
        context.startActivity(intent);
    }

    @Override
    protected int getIconId() {
        return R.drawable.btn_addtep_normal;
    }

    @Override
    protected int getLabelId() {
        return R.string.home_easyrecord_button_addbbt;
    }

    @Override
    protected int getTintColorResId() {
        return R.color.colorTintBBT;
    }
}

/*
 * Defines the prenatal schedule shortcut. It starts PrenatalScheduleActivity on click and gives a
 * pink tint, the antenatal icon and the prenatal test record label.
 */
package com.bm.android.thermometer.module.home.shortcut;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.annotations.shortcut.CustomShortcut;
import com.bm.android.thermometer.annotations.shortcut.ShortcutPriority;
import com.bm.android.thermometer.module.home.prenatal.PrenatalScheduleActivity;

/**
 * No statusType is set in the annotation, so this shortcut is not tied to a body status type.
 */
@CustomShortcut(label = R.string.home_easyrecord_button_prenatal_test_record,order = ShortcutPriority.PRENATAL)
public class PrenatalView extends BaseShortcutView {
    public PrenatalView(Context context) {
        super(context);
    }

    public PrenatalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrenatalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected void doOnClick() {
        getContext().startActivity(new Intent(getContext(), PrenatalScheduleActivity.class));
    }

    @Override
    protected int getTintColorResId() {
        return R.color.colorTintPink;
    }

    protected int getIconId() {
        return  R.drawable.btn_antenatal_normal;
    }

    protected int getLabelId() {
        return  R.string.home_easyrecord_button_prenatal_test_record;
    }
}

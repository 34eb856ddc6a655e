/*
 * Declares the period shortcut with the period color and icon. On click it opens the period dialog
 * from ShortcutDialogShowUtils using the view's own context.
 */
package com.bm.android.thermometer.module.home.shortcut;

import android.content.Context;
import android.util.AttributeSet;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.annotations.shortcut.CustomShortcut;
import com.bm.android.thermometer.annotations.shortcut.ShortcutPriority;

/**
 * Only label and order are given. This annotation carries no statusType, unlike the medication,
 * ovulation and symptom shortcuts.
 */
@CustomShortcut(label = R.string.calendar_legend_period,order = ShortcutPriority.PERIOD)
public class PeriodShortcutView extends BaseShortcutView {
    public PeriodShortcutView(Context context) {
        super(context);
    }

    public PeriodShortcutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PeriodShortcutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getTintColorResId() {
        return R.color.colorPeriod;
    }

    @Override
    protected int getIconId() {
        return R.drawable.btn_period_normal;
    }

    @Override
    protected int getLabelId() {
        return R.string.calendar_legend_period;
    }

    @Override
    protected void doOnClick() {
        ShortcutDialogShowUtils.showPeriodDialog(getContext());
    }
}

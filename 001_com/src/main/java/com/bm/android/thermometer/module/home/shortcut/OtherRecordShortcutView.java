/*
 * Defines the daily-notes shortcut. On click it starts HomeOtherRecordActivity with no extras, and
 * the context field inherited from BaseShortcutView serves both as the Intent's source and as the
 * launcher.
 */
package com.bm.android.thermometer.module.home.shortcut;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.annotations.shortcut.CustomShortcut;
import com.bm.android.thermometer.annotations.shortcut.ShortcutPriority;
import com.bm.android.thermometer.module.home.HomeOtherRecordActivity;

/**
 * statusType DAILY_NOTES ties this entry to the daily-notes body status. label repeats the
 * calendar_button_othernote string that getLabelId returns.
 */
@CustomShortcut(label = R.string.calendar_button_othernote,order = ShortcutPriority.OTHER, statusType = BodyStatus.StatusType.DAILY_NOTES)
public class OtherRecordShortcutView extends BaseShortcutView {
    public OtherRecordShortcutView(Context context) {
        super(context);
    }

    public OtherRecordShortcutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OtherRecordShortcutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void doOnClick() {
        // No extras are attached, unlike the need_save_dialog flag that ManualBBTView sends.
        context.startActivity(new Intent(context, HomeOtherRecordActivity.class));
    }

    @Override
    protected int getTintColorResId() {
        return R.color.colorTintBlue;
    }

    @Override
    protected int getIconId() {
        return R.drawable.btn_others_normal;
    }

    @Override
    protected int getLabelId() {
        return R.string.calendar_button_othernote;
    }
}

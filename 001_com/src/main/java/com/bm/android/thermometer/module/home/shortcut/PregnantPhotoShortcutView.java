/*
 * Defines the belly photo shortcut for the PREGNANT_PHOTO status type. Clicking starts
 * PregnantPhotoActivity from the inherited context field, and the other overrides supply the
 * pregnancy color, the photo icon and the belly_photo label.
 */
package com.bm.android.thermometer.module.home.shortcut;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.annotations.shortcut.CustomShortcut;
import com.bm.android.thermometer.annotations.shortcut.ShortcutPriority;
import com.bm.android.thermometer.module.home.pregnancy.PregnantPhotoActivity;

/**
 * order uses ShortcutPriority.PREGNANT_PHOTO, and label repeats belly_photo, the same string
 * getLabelId returns.
 */
@CustomShortcut(label = R.string.belly_photo,order = ShortcutPriority.PREGNANT_PHOTO, statusType = BodyStatus.StatusType.PREGNANT_PHOTO)
public class PregnantPhotoShortcutView extends BaseShortcutView {
    public PregnantPhotoShortcutView(Context context) {
        super(context);
    }

    public PregnantPhotoShortcutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PregnantPhotoShortcutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void doOnClick() {
        // The intent names its target class explicitly and carries no extras.
        context.startActivity(new Intent(context,PregnantPhotoActivity.class));
    }

    @Override
    protected int getTintColorResId() {
        return R.color.colorPregnancy;
    }

    @Override
    protected int getIconId() {
        return R.drawable.btn_pregnant_photo_normal;
    }

    @Override
    protected int getLabelId() {
        return R.string.belly_photo;
    }
}

/*
 * Declares the shortcut for the SEX status type. A click opens
 * ShortcutDialogShowUtils.showSexLoveDialog with the view's context, and the overrides supply the
 * pink tint, the icon and the calendar_text_sex label.
 */
package com.bm.android.thermometer.module.home.shortcut;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.annotations.shortcut.CustomShortcut;
import com.bm.android.thermometer.annotations.shortcut.ShortcutPriority;

@CustomShortcut(label = R.string.calendar_text_sex,order = ShortcutPriority.SEX, statusType = BodyStatus.StatusType.SEX)
public class SexLoveView extends BaseShortcutView {
    public SexLoveView(Context context) {
        // Each shorter constructor fills in a default, first null attrs and then defStyleAttr 0,
        // and chains onward.
        this(context, null);
    }

    public SexLoveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SexLoveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected void doOnClick() {
        ShortcutDialogShowUtils.showSexLoveDialog(getContext());
    }

    protected int getIconId() {
        return R.drawable.btn_sex_normal;
    }

    protected int getLabelId() {
        return R.string.calendar_text_sex;
    }

    @Override
    protected int getTintColorResId() {
        return R.color.colorTintPink;
    }
}

/*
 * Declares the saliva shortcut for the SALIVA status type, tinted orange with the saliva icon. Its
 * label resource is fern_test, both in the annotation and in getLabelId, and a click opens the
 * dialog from ShortcutDialogShowUtils.showSalivaDialog.
 */
package com.bm.android.thermometer.module.home.shortcut;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.annotations.shortcut.CustomShortcut;
import com.bm.android.thermometer.annotations.shortcut.ShortcutPriority;

@CustomShortcut(label = R.string.fern_test,order = ShortcutPriority.SALIVA, statusType = BodyStatus.StatusType.SALIVA)
public class SalivaShortcutView extends BaseShortcutView {
    public SalivaShortcutView(Context context) {
        super(context);
    }

    public SalivaShortcutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SalivaShortcutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getTintColorResId() {
        // Shares colorTintOrange with the ovulation-day shortcut.
        return R.color.colorTintOrange;
    }

    @Override
    protected int getIconId() {
        return R.drawable.btn_saliva_normal;
    }

    @Override
    protected int getLabelId() {
        return R.string.fern_test;
    }

    @Override
    protected void doOnClick() {
        ShortcutDialogShowUtils.showSalivaDialog(getContext());
    }
}

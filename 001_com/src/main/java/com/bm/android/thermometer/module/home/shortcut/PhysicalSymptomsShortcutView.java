/*
 * Declares the physical symptoms shortcut for the PHYSICAL_SYMPTOMS status type. The overrides
 * give a blue tint, the body icon and the symptoms label, and a click hands the view's context to
 * ShortcutDialogShowUtils.showPhysicalSymptomsDialog.
 */
package com.bm.android.thermometer.module.home.shortcut;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.annotations.shortcut.CustomShortcut;
import com.bm.android.thermometer.annotations.shortcut.ShortcutPriority;

@CustomShortcut(label = R.string.home_easyrecord_button_symptoms,order = ShortcutPriority.PHYSICAL_SYMPTOMS, statusType = BodyStatus.StatusType.PHYSICAL_SYMPTOMS)
public class PhysicalSymptomsShortcutView extends BaseShortcutView {
    public PhysicalSymptomsShortcutView(Context context) {
        super(context);
    }

    public PhysicalSymptomsShortcutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhysicalSymptomsShortcutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getTintColorResId() {
        // colorTintBlue is the same tint resource used by the HCG and other-record shortcuts.
        return R.color.colorTintBlue;
    }

    @Override
    protected int getIconId() {
        return  R.drawable.btn_body_normal;
    }

    @Override
    protected int getLabelId() {
        return R.string.home_easyrecord_button_symptoms;
    }

    @Override
    protected void doOnClick() {
        // The click shows a dialog and starts no activity.
        ShortcutDialogShowUtils.showPhysicalSymptomsDialog(getContext());
    }
}

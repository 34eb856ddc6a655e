/*
 * Declares the medication shortcut for the PILL status type. Its overrides give the tint, icon and
 * label resources. A click passes the view's context to
 * ShortcutDialogShowUtils.showMedicationDialog instead of starting an activity.
 */
package com.bm.android.thermometer.module.home.shortcut;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.annotations.shortcut.CustomShortcut;
import com.bm.android.thermometer.annotations.shortcut.ShortcutPriority;

@CustomShortcut(label = R.string.calendar_text_medication,order = ShortcutPriority.MEDICATION, statusType = BodyStatus.StatusType.PILL)
public class MedicationShortcutView extends BaseShortcutView {
    public MedicationShortcutView(Context context) {
        super(context);
    }

    public MedicationShortcutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MedicationShortcutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getTintColorResId() {
        // The tint reuses the ovulation-day color resource, colorOvulationDay, instead of one of
        // the colorTint resources.
        return R.color.colorOvulationDay;
    }

    @Override
    protected int getIconId() {
        return R.drawable.btn_medicine_normal;
    }

    @Override
    protected int getLabelId() {
        return R.string.calendar_text_medication;
    }

    @Override
    protected void doOnClick() {
        // Uses getContext() from View, where the activity-launching shortcuts use the inherited
        // context field.
        ShortcutDialogShowUtils.showMedicationDialog(getContext());
    }
}

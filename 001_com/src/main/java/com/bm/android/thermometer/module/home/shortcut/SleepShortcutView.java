/*
 * Sleep shortcut tile. The annotation gives its ordering priority, label and body-status type, and
 * the overrides give BaseShortcutView its icon, label, tint and click action. A tap opens the
 * sleep dialog on the view's own context.
 */
package com.bm.android.thermometer.module.home.shortcut;

import android.content.Context;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.annotations.shortcut.CustomShortcut;
import com.bm.android.thermometer.annotations.shortcut.ShortcutPriority;

@CustomShortcut(
        order = ShortcutPriority.SLEEP,
        label = R.string.sleep_text_sleep,
        statusType = BodyStatus.StatusType.SLEEP
)
public class SleepShortcutView extends BaseShortcutView {
    /**
     * All three constructors pass straight to the matching BaseShortcutView constructor.
     */
    public SleepShortcutView(Context context) {
        super(context);
    }

    public SleepShortcutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SleepShortcutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Uses the view's own context rather than the top-activity lookup, so the dialog opens
     * wherever this tile is hosted.
     */
    @Override
    protected void doOnClick() {
        ShortcutDialogShowUtils.showSleepDialog(getContext());
    }

    @Override
    protected int getIconId() {
        return R.drawable.btn_sleep_normal;
    }

    @Override
    protected int getLabelId() {
        // The same string resource as the annotation's label; keep the two in step.
        return R.string.sleep_text_sleep;
    }

    @Override
    protected int getTintColorResId() {
        return R.color.colorTintBlue;
    }
}

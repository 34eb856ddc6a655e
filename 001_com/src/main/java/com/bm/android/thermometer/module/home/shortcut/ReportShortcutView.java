/*
 * Defines the laboratory report shortcut. On click it starts HomeInReportActivity through the
 * inherited context field, and it shows a pink tint, the report icon and the
 * calendar_record_reports label. Its constructors chain to the three-argument form.
 */
package com.bm.android.thermometer.module.home.shortcut;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;

import cn.belvatix.be.model.bodystatus.BodyStatus;

import com.bm.android.thermometer.R;
import com.bm.android.thermometer.annotations.shortcut.CustomShortcut;
import com.bm.android.thermometer.annotations.shortcut.ShortcutPriority;
import com.bm.android.thermometer.module.home.extend.HomeInReportActivity;

/**
 * statusType LABORATORY_REPORT links the entry to the laboratory report status, and order comes
 * from ShortcutPriority.REPORT.
 */
@CustomShortcut(label = R.string.calendar_record_reports,order = ShortcutPriority.REPORT, statusType = BodyStatus.StatusType.LABORATORY_REPORT)
public class ReportShortcutView extends BaseShortcutView {
    public ReportShortcutView(Context context) {
        // Chaining fills in null attrs and then defStyleAttr 0, so only the three-argument
        // constructor calls super.
        this(context, null);
    }

    public ReportShortcutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReportShortcutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getTintColorResId() {
        return R.color.colorTintPink;
    }

    @Override
    protected void doOnClick() {
        context.startActivity(new Intent(context, HomeInReportActivity.class));
    }

    @Override
    protected int getIconId() {
        return R.drawable.btn_report_normal;
    }

    @Override
    protected int getLabelId() {
        return R.string.calendar_record_reports;
    }
}

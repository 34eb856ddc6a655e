/*
 * Opens the data export screen, but only when the period manager reports at least one period that
 * is not in the future. Otherwise it shows the curve_no_cycle toast and returns without starting
 * anything.
 */
package com.bm.android.thermometer.demodata;

import android.content.Context;
import android.content.Intent;

import cn.belvatix.be.model.sa.ClientSaNames;

import com.base.strings.femometer.R;
import com.basic.util.ToastManager;
import com.bm.android.thermometer.module.prime.export.ExportDataActivity;
import com.bm.android.thermometer.period.PeriodInfoManager;

public class ActivityEntranceUtils {
    public static void gotoExport(Context context, ClientSaNames.EnterPrimeCenterSource source, ClientSaNames.EnterPrimeCenterChannel channel){
        if (PeriodInfoManager.Companion.getInstance().getPeriodsNoFuture().isEmpty()) {
            ToastManager.showToastShort(context, R.string.curve_no_cycle);
            return;
        }
        Intent intent = new Intent(context, ExportDataActivity.class);
        // source and channel are passed as their values under the extras enter_center_source and
        // enter_center_channel, not as the enum objects.
        intent.putExtra("enter_center_source", source.getValue());
        intent.putExtra("enter_center_channel", channel.getValue());
        context.startActivity(intent);
    }
}

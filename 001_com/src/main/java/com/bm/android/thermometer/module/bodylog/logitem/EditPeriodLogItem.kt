/*
 * A period-area entry whose click chooses between two edit paths, and whose title is worked out
 * again on every load. For a pregnancy-detection user, or a day that falls in a pregnancy, it
 * opens PeriodEditDialog in place. Otherwise it routes to the calendar edit screen for that day.
 * The click is reported to analytics after either branch.
 */
package com.bm.android.thermometer.module.bodylog.logitem

import android.content.Context
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.sa.ClientSaNames

import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.PregnantManager
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.widgets.dialog.PeriodEditDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 经期区域
 */
class EditPeriodLogItem(context: Context, userStorage: UserStorage) :
    PeriodTop(context, userStorage) {

    override fun onClick(v: View) {
        // Either condition is enough to choose the dialog. Example: a user of another type whose
        // day is within a pregnancy still gets the dialog.
        if (userStorage.type == UserType.PREGNANCY_DETECTION.value ||
            PregnantManager.getInstance()
                .isInPregnant(timeInMills)
        ) {
            // The cast requires the item to be built with an AppCompatActivity context; any other
            // context throws ClassCastException.
            PeriodEditDialog(context as AppCompatActivity, userStorage, timeInMills).show()
        } else {
            ARouter.getInstance().build("/bodystatus/calendaredit")
                .withLong("timeInMills", timeInMills)
                .withString(
                    "extra_source",
                    ClientSaNames.EditPeriodSource.RecordSymptom.name
                )
                .navigation()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun loadData(timeInMills: Long) {
        super.loadData(timeInMills)
        // The button text depends on whether this day is in a pregnancy, so it is recomputed after
        // each base load.
        title =
            PeriodInfoManager.getInstance()
                .getLogButtonText(
                    context,
                    PregnantManager.getInstance().isInPregnant(timeInMills),
                    timeInMills
                )
    }
}

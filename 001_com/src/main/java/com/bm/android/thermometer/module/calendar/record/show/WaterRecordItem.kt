/*
 * Record row for water entries: it gives NewSingleRecordView the water status type, icon and
 * title, and a tap opens the water route for this record's time.
 */
package com.bm.android.thermometer.module.calendar.record.show

import android.content.Context
import android.view.View

import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.Water

import com.basic.util.TimeUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.bm.android.thermometer.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class WaterRecordItem(context: Context) :
    NewSingleRecordView<Water>(context) {
    override fun getStatusType(): BodyStatus.StatusType = BodyStatus.StatusType.WATER

    override fun onClick(v: View) {
        // The record's timestamp goes through TimeUtil.getTimeInMillis and is passed as the
        // timeInMills extra to the water route.
        ARouter.getInstance().build("/bodystatus/water")
            .withLong("timeInMills", TimeUtil.getTimeInMillis(bodyStatusModel.timestamp.toInt())).navigation()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)

    }

    override fun getIcon(): Int = R.drawable.cycle_log_lifestyle_icon_water
    override fun getTitle(): Int = R.string.home_easyrecord_diets_button_water
}

/*
 * Shows a day's alcohol record as a one-icon row in the calendar record list and opens the alcohol
 * screen on tap. It supplies the status type, icon and title to IconListRecordView, and initData
 * maps the record's volume to a SymptomInfo for the shared iconAdapter.
 */
package com.bm.android.thermometer.module.calendar.record.show

import android.content.Context
import android.view.View

import cn.belvatix.be.model.bodystatus.AlcoholInfo
import cn.belvatix.be.model.bodystatus.BodyStatus

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.widgets.SymptomInfo
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class AlcoholInfoRecordItem(context: Context?) : IconListRecordView<AlcoholInfo>(context!!) {

    override fun getStatusType(): BodyStatus.StatusType = BodyStatus.StatusType.ALCOHOL

    override fun getIcon(): Int = R.drawable.icon_wine_red

    override fun getTitle(): Int = R.string.calendar_text_alcohol

    override fun initData() {
        super.initData()
        val list = mutableListOf<SymptomInfo>()
        // A volume of zero or less leaves the list empty; any positive volume must have an entry
        // in alcoholMap or the !! throws.
        if (record!!.volume > 0) {
            list.add(SymptomInfoHelper.alcoholMap[AlcoholInfo.Volume.fromValue(record!!.volume)]!!)
        }
        iconAdapter.data = list
        iconAdapter.notifyDataSetChanged()
        resetHeight()
    }

    override fun onClick(v: View) {
        // The record's timestamp is narrowed to Int and converted by TimeUtil.getTimeInMillis
        // before being passed as the timeInMills extra.
        ARouter.getInstance().build("/bodystatus/alcohol").withLong("timeInMills", TimeUtil.getTimeInMillis(bodyStatusData!!.timestamp.toInt())).navigation()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

/*
 * Shows one day's spotting record as an icon row, with the layout and the record held by
 * IconListRecordView. initData runs the base setup, builds the icon list from the record's color
 * and volume, and then calls resetHeight. A tap opens the spotting editor for the shown day.
 */
package com.bm.android.thermometer.module.calendar.record.show

import android.content.Context
import android.view.View

import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.SpottingInfo

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.widgets.SymptomInfo
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SpottingRecordItem(context: Context) : IconListRecordView<SpottingInfo>(context) {

    override fun initData() {
        super.initData()
        val data = mutableListOf<SymptomInfo>()
        val spottingInfo = record!!
        // A value of zero or below adds no icon. For example, color 2 with volume 0 shows only the
        // color icon, and both at 0 leave the list empty.
        if (spottingInfo.color > 0) {
            data.add(SymptomInfoHelper.spottingColorMap[SpottingInfo.Color.fromValue(spottingInfo.color)]!!)
        }
        if (spottingInfo.volume > 0) {
            data.add(SymptomInfoHelper.spottingVolumeMap[SpottingInfo.Volume.fromValue(spottingInfo.volume)]!!)
        }
        iconAdapter.data = data
        iconAdapter.notifyDataSetChanged()

        resetHeight()
    }

    override fun getStatusType(): BodyStatus.StatusType = BodyStatus.StatusType.SPOTTING

    override fun onClick(v: View) {
        ARouter.getInstance().build("/bodystatus/spotting")
            .withLong("timeInMills", TimeUtil.getTimeInMillis(bodyStatusData!!.timestamp))
            .navigation()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun getIcon(): Int = R.drawable.icon_spotting_red
    override fun getTitle(): Int = R.string.calendar_text_spotting

}

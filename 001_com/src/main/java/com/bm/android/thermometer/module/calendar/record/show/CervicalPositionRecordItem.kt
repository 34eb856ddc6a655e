/*
 * Shows a day's cervical position record as an icon row built on IconListRecordView, which takes
 * its status type, icon and title from the overrides here. initData turns each nonzero field of
 * the record into one icon through SymptomInfoHelper's maps, in the order position, feel, open
 * status. A click opens the cervical position page for the day's timestamp.
 */
package com.bm.android.thermometer.module.calendar.record.show

import android.content.Context
import android.view.View
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.CervicalPosition
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.widgets.SymptomInfo
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CervicalPositionRecordItem : IconListRecordView<CervicalPosition> {
    override fun getStatusType(): BodyStatus.StatusType = BodyStatus.StatusType.CERVICAL_POSITION
    override fun getIcon(): Int = R.drawable.icon_cmp_red
    override fun getTitle(): Int = R.string.calendar_record_cmposition

    constructor(context: Context) : super(context)

    /**
     * Fields equal to zero are skipped, so the list holds from zero to three icons. resetHeight
     * runs after the adapter update so the swipe menu is sized to the new content.
     */
    override fun initData() {
        super.initData()
        val list: ArrayList<SymptomInfo> = ArrayList<SymptomInfo>()
        if (record!!.position > 0) {
            val drawable = SymptomInfoHelper.cmPositionMap[CervicalPosition.Position.fromValue(
                record!!.position)]!!
            list.add(drawable)
        }
        if (record!!.feel > 0) {
            val drawable = SymptomInfoHelper.cmFeelMap[CervicalPosition.Feel.fromValue(
                record!!.feel)]!!
            list.add(drawable)
        }
        if (record!!.openStatus > 0) {
            val drawable = SymptomInfoHelper.cmOpenMap[CervicalPosition.OpenStatus.fromValue(
                record!!.openStatus)]!!
            list.add(drawable)
        }
        iconAdapter.data = list
        iconAdapter.notifyDataSetChanged()
        resetHeight()
    }

    /**
     * Opens the cervical position page with the day's timestamp in milliseconds under the
     * timeInMills key. bodyStatusData must already be set when the click arrives.
     */
    override fun onClick(v: View) {
        ARouter.getInstance().build("/bodystatus/cmposition")
            .withLong("timeInMills", TimeUtil.getTimeInMillis(bodyStatusData!!.timestamp)).navigation()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

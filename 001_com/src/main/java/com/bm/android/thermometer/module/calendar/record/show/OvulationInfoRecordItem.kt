/*
 * Shows a saved ovulation record as a calendar card. initData reads confirmTypes as bit flags and
 * adds one icon from SymptomInfoHelper.ovulationMap for each flag that is set. It then fills the
 * notes line from confirmResult and recalculates the card's height. A click opens the
 * ovulation-day screen for the record's timestamp.
 */
package com.bm.android.thermometer.module.calendar.record.show

import android.content.Context
import android.view.View
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.OvulationInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.widgets.SymptomInfo
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class OvulationInfoRecordItem : IconListRecordView<OvulationInfo> {
    constructor(context: Context) : super(context)

    override fun getStatusType(): BodyStatus.StatusType = BodyStatus.StatusType.OVULATION
    override fun getIcon(): Int = R.drawable.icon_ovulation_red

    override fun getTitle(): Int = R.string.calendar_text_ovulation

    override fun initData() {
        super.initData()
        val list = arrayListOf<SymptomInfo>()
        if (record!!.confirmTypes > 0) {
            OvulationInfo.ConfirmType.values().forEach {
                // A type counts only when all of its bits are set in confirmTypes. For example,
                // with confirmTypes 5, a type valued 4 gives 5 and 4 = 4 and is added, while a
                // type valued 2 gives 0 and is not. Zero-valued types are skipped because they
                // would match every record.
                if (it.value > 0 && (it.value and record!!.confirmTypes) == it.value) {
                    // The !! throws if a set flag has no entry in ovulationMap.
                    list.add(SymptomInfoHelper.ovulationMap[it]!!)
                }
            }
        }
        iconAdapter.data = list
        iconAdapter.notifyDataSetChanged()
        // The notes line is always shown for this item, even when the text set below is empty.
        notesContent.visibility = View.VISIBLE

        // Any other result clears the notes text.
        when (record!!.confirmResult) {
            OvulationInfo.ConfirmResult.POSITIVE.value ->
                notesContent.text = context.getString(R.string.calendar_routine_test_is_ovulation)
            OvulationInfo.ConfirmResult.NEGATIVE.value ->
                notesContent.text = context.getString(R.string.calendar_routine_test_is_not_ovulation)
            else ->
                notesContent.text = ""
        }
        // Runs after both the icon list and the notes text have changed, so the new height covers
        // both.
        resetHeight()
    }

    override fun onClick(v: View) {
        // Passes the record's day as milliseconds under the key timeInMills.
        ARouter.getInstance().build("/bodystatus/ovulationDay")
                .withLong("timeInMills", TimeUtil.getTimeInMillis(bodyStatusData!!.timestamp))
                .navigation()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

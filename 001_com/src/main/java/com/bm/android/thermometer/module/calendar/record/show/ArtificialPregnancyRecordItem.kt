/*
 * Builds the icon row for an artificial-pregnancy record by decoding two bit-flag fields,
 * testTubeBaby and insemination, into one icon per set flag. Icons follow enum declaration order,
 * test-tube flags first. Tapping opens the artificial pregnancy route with the record's time.
 */
package com.bm.android.thermometer.module.calendar.record.show

import android.content.Context
import android.view.View

import cn.belvatix.be.model.bodystatus.ArtificialPregnancy
import cn.belvatix.be.model.bodystatus.BodyStatus

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.widgets.SymptomInfo
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ArtificialPregnancyRecordItem(context: Context) :
    IconListRecordView<ArtificialPregnancy>(context) {

    override fun getIcon(): Int = R.drawable.icon_artificial_insemination_red

    override fun getTitle(): Int = R.string.calendar_factors_artificial_insemination

    override fun getStatusType(): BodyStatus.StatusType = BodyStatus.StatusType.ARTIFICIAL_PREGNANCY

    override fun initData() {
        super.initData()
        val list = mutableListOf<SymptomInfo>()

        // A field of zero or less skips the scan entirely, so no icons come from it.
        if (record!!.testTubeBaby > 0) {
            for (artTestTubeBaby in ArtificialPregnancy.TestTubeBaby.values()) {
                // A flag matches only if it is non-zero and all its bits are set in the field:
                // with a field of 6, flags of 2, 4 or 6 match and 1 does not. Without the value >
                // 0 check, a zero-valued entry would match every record.
                if (artTestTubeBaby.value > 0 && (artTestTubeBaby.value and record!!.testTubeBaby) == artTestTubeBaby.value) {
                    val artifactTubeBabyInfo = SymptomInfoHelper.artTestTubeBabyMap[artTestTubeBaby]
                    list.add(artifactTubeBabyInfo!!)
                }
            }
        }

        if (record!!.insemination > 0) {
            for (artInseminationEnum: ArtificialPregnancy.Insemination in ArtificialPregnancy.Insemination.values()) {
                // Same bit test against the insemination field; a matched flag missing from
                // artInseminationMap throws at the !!.
                if (artInseminationEnum.value > 0 && (artInseminationEnum.value and record!!.insemination) == artInseminationEnum.value) {
                    val artInseminationInfo = SymptomInfoHelper.artInseminationMap[artInseminationEnum]
                    list.add(artInseminationInfo!!)
                }
            }
        }

        // The adapter's data is replaced wholesale, so notifyDataSetChanged is required before the
        // height is reset.
        iconAdapter.data = list
        iconAdapter.notifyDataSetChanged()
        resetHeight()
    }

    override fun onClick(v: View) {
        ARouter.getInstance().build("/bodystatus/artificialPregnancy").withLong("timeInMills", TimeUtil.getTimeInMillis(bodyStatusData!!.timestamp.toInt())).navigation()
        // 神策上报
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}

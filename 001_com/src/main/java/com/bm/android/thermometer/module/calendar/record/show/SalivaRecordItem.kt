/*
 * Shows a day's fern-test (saliva) result as an icon row on IconListRecordView, supplying its
 * status type, icon, title and tap target. initData adds at most one icon, chosen by salivaType,
 * then resizes the row.
 */
package com.bm.android.thermometer.module.calendar.record.show

import android.content.Context
import android.view.View

import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.Saliva

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.widgets.SymptomInfo
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SalivaRecordItem(context: Context) : IconListRecordView<Saliva>(context) {

    override fun initData() {
        super.initData()
        val icons: MutableList<SymptomInfo> = ArrayList()
        // A salivaType of zero or below leaves the grid empty; a positive one is mapped through
        // Saliva.Type.fromValue in fernTestMap, and an unmapped type throws at the `!!`.
        if (record!!.salivaType > 0) {
            val iconInfo =
                SymptomInfoHelper.fernTestMap[Saliva.Type.fromValue(record!!.salivaType)]!!
            icons.add(iconInfo)
        }
        iconAdapter.data = icons
        iconAdapter.notifyDataSetChanged()
        resetHeight()
    }

    override fun getStatusType(): BodyStatus.StatusType {
        return BodyStatus.StatusType.SALIVA
    }

    override fun getIcon(): Int {
        return R.drawable.icon_saliva_red
    }

    override fun getTitle(): Int {
        return R.string.fern_test
    }

    override fun onClick(v: View) {
        // Only the day's time in milliseconds is passed, with no record payload, unlike the diet
        // row.
        ARouter.getInstance().build("/bodystatus/fernTest")
            .withLong("timeInMills", TimeUtil.getTimeInMillis(bodyStatusData!!.timestamp.toInt()))
            .navigation()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}

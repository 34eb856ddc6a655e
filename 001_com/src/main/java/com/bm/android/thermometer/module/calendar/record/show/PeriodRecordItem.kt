/*
 * Shows a period record as a list of icons. initData adds one icon for each of colour, volume,
 * cramps, blood clot and hygiene product whose stored value is above zero, looking each one up in
 * its own SymptomInfoHelper map. Hygiene products come from the single hygieneProduct value, or
 * from hygieneProductList when that value is zero or less. A click opens the period detail screen.
 * uploadBodyStatus resets every detail field before it sends the record.
 */
package com.bm.android.thermometer.module.calendar.record.show

import android.content.Context
import android.view.View
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.MenstruationInfo
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.widgets.SymptomInfo
import com.bm.android.thermometer.utils.BodyStatusUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class PeriodRecordItem : IconListRecordView<MenstruationInfo> {

    /**
     * The Context parameter is nullable but is asserted with !!, so passing null throws here.
     */
    constructor(context: Context?) : super(context!!)

    override fun getStatusType(): BodyStatus.StatusType = BodyStatus.StatusType.PERIOD

    override fun initData() {
        super.initData()
        val list = arrayListOf<SymptomInfo>()
        if (record!!.color > 0)
            // A value of zero or less means the field was not recorded. If a positive value's
            // fromValue result has no map entry, the !! throws.
            list.add(SymptomInfoHelper.periodColorMap[MenstruationInfo.Color.fromValue(record!!.color)]!!)
        if (record!!.volume > 0)
            list.add(SymptomInfoHelper.periodVolumeMap[MenstruationInfo.Volume.fromValue(record!!.volume)]!!)
        if (record!!.cramps > 0)
            list.add(SymptomInfoHelper.periodCrampsMap[MenstruationInfo.Cramps.fromValue(record!!.cramps)]!!)
        if (record!!.bloodClot > 0)
            list.add(SymptomInfoHelper.periodBloodClotMap[MenstruationInfo.BloodClot.fromValue(record!!.bloodClot)]!!)
        // The single value takes priority, and the list is read only when that value is zero or
        // less, so the two sources never both add icons.
        if (record!!.hygieneProduct > 0) {
            list.add(SymptomInfoHelper.periodHygieneProductMap[MenstruationInfo.HygieneProduct.fromValue(record!!.hygieneProduct)]!!)
        } else if (!record!!.hygieneProductList.isNullOrEmpty()) { //多选兼容
            // Each entry in the list adds its own icon, so a repeated entry shows twice.
            for (i in record!!.hygieneProductList!!) list.add(SymptomInfoHelper.periodHygieneProductMap[MenstruationInfo.HygieneProduct.fromValue(i)]!!)
        }
        iconAdapter.data = list
        iconAdapter.notifyDataSetChanged()
        resetHeight()
    }

    override fun onClick(v: View) {
        ARouter.getInstance().build("/bodystatus/periodDetail")
                .withLong("timeInMills", TimeUtil.getTimeInMillis(bodyStatusData!!.timestamp))
                .navigation()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * The record is changed in place: every detail field becomes UNKNOWN and the list is dropped
     * before the upload, so what is sent is the period with no details. The cleared values also
     * stay on this item's record afterwards.
     */
    override fun uploadBodyStatus() {
        record!!.volume = MenstruationInfo.Volume.UNKNOWN.value
        record!!.cramps = MenstruationInfo.Cramps.UNKNOWN.value
        record!!.color = MenstruationInfo.Color.UNKNOWN.value
        record!!.bloodClot = MenstruationInfo.BloodClot.UNKNOWN.value
        record!!.hygieneProduct = MenstruationInfo.HygieneProduct.UNKNOWN.value
        record!!.hygieneProductList = null
        BodyStatusUtil.uploadBodyStatus(context,
                userStorage.userId,
                record,
                familyMemberId,
                TimeUtil.getTimeInMillis(bodyStatusData!!.timestamp),
                getStatusType(), true, false)

    }

    override fun getIcon(): Int = R.drawable.icon_period_red
    override fun getTitle(): Int = R.string.calendar_text_perioddetails
}

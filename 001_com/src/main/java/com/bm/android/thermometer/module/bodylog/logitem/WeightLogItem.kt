/*
 * Builds the weight entry of the daily body log as a single text value. loadData reads the day's
 * weight body status, and only a manual record counts toward it. When a manual record exists,
 * loadData clears showAdd and sets value to the formatted weight, followed by a slash and the BMI
 * outside a pregnancy cycle.
 */
package com.bm.android.thermometer.module.bodylog.logitem

import android.content.Context

import cn.belvatix.be.model.bodystatus.BodyStatus

import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.bodystatus.controller.BodyStatusManager
import com.bm.android.thermometer.module.calendar.record.helper.WeightRecordHelper
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.utils.BodyStatusUtil
import com.bm.android.thermometer.utils.UnitUtil

import java.util.Date

class WeightLogItem(val context: Context, userStorage: UserStorage) :
    NormalBodyLogItem(userStorage) {

    init {
        itemType = 9
        title = context.getString(R.string.calendar_text_weight)
        statusType = BodyStatus.StatusType.WEIGHT
        routePath = "/bodystatus/weight"
    }

    override fun loadData(timeInMills: Long) {
        super.loadData(timeInMills)
        // Unlike the spotting and water items, this does not call normalLoadData; the text is
        // built here.
        val bodyStatus = BodyStatusManager.getInstance()
            .getBodyStatus(
                userStorage.informationFamilyId, Date(timeInMills),
                BodyStatus.StatusType.WEIGHT
            ) ?: return
        // Only a manual record counts, so a weight status without one stops loading here.
        hasRecord = WeightRecordHelper.hasManualRecord(bodyStatus.detail)
        if (!hasRecord) return
        // showAdd is cleared once a manual weight exists for the day.
        showAdd = false
        val manualRecord = WeightRecordHelper.getManualRecord(bodyStatus.detail)
        val stringBuilder = StringBuilder()
        stringBuilder.append(
            UnitUtil.getWeightResult(
                context,
                userStorage,
                manualRecord
            )
        )

        // BMI is left out during a pregnancy cycle
        if (!PeriodInfoManager.getInstance()
                .isPregnantCycle(context, bodyStatus.getTimestamp().toInt())
        ) {
            // Example: a formatted weight W and a BMI B give the value "W/B", while in a pregnancy
            // cycle the value is just "W".
            stringBuilder.append("/")
            stringBuilder.append(
                BodyStatusUtil.getBMI(
                    context,
                    userStorage.userModel,
                    manualRecord
                )
            )
        }

        value = stringBuilder.toString()
    }

}

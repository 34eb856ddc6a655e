/*
 * Shows one day's medication record. Each value in theNewMedicines becomes an icon in the grid,
 * found through four SymptomInfo lookups tried in order. The free-text custom field appears as
 * notes. A tap on the row opens the pill route for that day's time in milliseconds.
 */
package com.bm.android.thermometer.module.calendar.record.show

import android.content.Context
import android.text.TextUtils
import android.view.View

import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.MedicationInfo

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.widgets.SymptomInfo
import com.orhanobut.logger.Logger

class MedicationInfoRecordItem(context: Context) : IconListRecordView<MedicationInfo>(context) {

    override fun initData() {
        // super.initData sets record. The !! below throws if getBodyStatusDetail returned null.
        super.initData()
        val pillList = mutableListOf<SymptomInfo>()
        if (!record!!.theNewMedicines.isNullOrEmpty()) {
            for (i in record!!.theNewMedicines) {
                // CUSTOM values are skipped, so they never get an icon in the grid.
                if (i == MedicationInfo.NewMedicineType.CUSTOM.value) {
                    continue
                }
                // The lookups run from special, to nutrition, to other, to all remaining
                // medicines. The first hit wins, so each value adds at most one icon. A value
                // found in none of them is only logged.
                val symptomInfo = SymptomInfoHelper.pillSpecialMap[MedicationInfo.NewMedicineType.fromValue(i)]
                if (symptomInfo != null) {
                    pillList.add(symptomInfo)
                    continue
                }

                val infoHealth =
                    SymptomInfoHelper.pillNutritionMap[MedicationInfo.NewMedicineType.fromValue(i)]
                if (infoHealth != null) {
                    pillList.add(infoHealth)
                    continue
                }

                val infoOther = SymptomInfoHelper.pillOtherMap[MedicationInfo.NewMedicineType.fromValue(i)]
                if (infoOther != null) {
                    pillList.add(infoOther)
                    continue
                }

                val info = SymptomInfoHelper.getAllMoreMedicines(context)[MedicationInfo.NewMedicineType.fromValue(i)]
                if (info != null) {
                    pillList.add(info)
                    continue
                }

                Logger.e("medication not found $i")
            }
        }
        // The whole list is replaced, so a full refresh is signalled.
        iconAdapter.data = pillList
        iconAdapter.notifyDataSetChanged()


        // TextUtils.isEmpty is true for both null and "". Either one hides the notes title and
        // text.
        if (TextUtils.isEmpty(record!!.custom)) {
            notesTitle.visibility = View.GONE
            notesContent.visibility = View.GONE
        } else {
            notesTitle.visibility = View.VISIBLE
            notesContent.visibility = View.VISIBLE
            notesContent.text = record!!.custom
        }

        // The grid and notes may have changed height, so the menu height is synced again.
        resetHeight()
    }

    override fun getStatusType(): BodyStatus.StatusType {
        return BodyStatus.StatusType.PILL
    }

    override fun getIcon(): Int {
        return R.drawable.icon_pill_red
    }

    override fun getTitle(): Int {
        return R.string.calendar_text_medication
    }

    override fun onClick(v: View) {
        // The timestamp is converted to milliseconds and passed as "timeInMills".
        ARouter.getInstance().build("/bodystatus/pill")
                .withLong("timeInMills", TimeUtil.getTimeInMillis(bodyStatusData!!.timestamp.toInt()))
                .navigation()
    }
}

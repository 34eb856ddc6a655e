/*
 * Shows a physical-symptoms record. initData maps each code in theNewSymptoms to an icon by trying
 * the common, head, body and stomach maps in turn, then the more-symptom map built from the
 * context, and keeps the first match. Codes found in none of them are only logged. The CUSTOM code
 * gets no icon; instead the free-text custom field fills the notes area, which is hidden when that
 * text is empty. A click opens the physical symptoms screen for the record's day.
 */
package com.bm.android.thermometer.module.calendar.record.show

import android.content.Context
import android.text.TextUtils
import android.view.View
import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.PhysicalSymptoms
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.util.TimeUtil
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.widgets.SymptomInfo
import com.orhanobut.logger.Logger
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class PhysicalSymptomsRecordItem : IconListRecordView<PhysicalSymptoms> {
    constructor(context: Context) : super(context)

    override fun getStatusType(): BodyStatus.StatusType = BodyStatus.StatusType.PHYSICAL_SYMPTOMS
    override fun getIcon(): Int = R.drawable.btn_symtoms_red

    override fun getTitle(): Int = R.string.home_easyrecord_button_symptoms

    override fun initData() {
        super.initData()
        val list = arrayListOf<SymptomInfo>()
        if (!record!!.theNewSymptoms.isNullOrEmpty()) {
            record!!.theNewSymptoms?.forEach {

                // 自定义症状留在副标题显示
                if (it != PhysicalSymptoms.NewSymptomType.CUSTOM.value) {
                    // The maps are tried in a fixed order, and return@forEach moves on to the next
                    // code after the first hit. A code present in several maps therefore adds one
                    // icon, taken from the earliest map.
                    SymptomInfoHelper.physicalCommonMap[PhysicalSymptoms.NewSymptomType.fromValue(it)]?.let { symptomInfo ->
                        list.add(symptomInfo)
                        return@forEach
                    }
                    SymptomInfoHelper.physicalHeadMap[PhysicalSymptoms.NewSymptomType.fromValue(it)]?.let { symptomInfo ->
                        list.add(symptomInfo)
                        return@forEach
                    }
                    SymptomInfoHelper.physicalBodyMap[PhysicalSymptoms.NewSymptomType.fromValue(it)]?.let { symptomInfo ->
                        list.add(symptomInfo)
                        return@forEach
                    }
                    SymptomInfoHelper.physicalStomachMap[PhysicalSymptoms.NewSymptomType.fromValue(it)]?.let { symptomInfo ->
                        list.add(symptomInfo)
                        return@forEach
                    }

                    // getAllMoreSymptom is called again for each code that reaches this step.
                    SymptomInfoHelper.getAllMoreSymptom(context)[PhysicalSymptoms.NewSymptomType.fromValue(it)]?.let { symptomInfo ->
                        list.add(symptomInfo)
                        return@forEach
                    }
                    // An unknown code adds no icon and does not stop the remaining codes from
                    // being handled.
                    Logger.e("symptom not found $it")
                }
            }
        }
        iconAdapter.data = list
        iconAdapter.notifyDataSetChanged()

        // TextUtils.isEmpty treats null and "" alike, so either one hides both the notes title and
        // its content.
        if (TextUtils.isEmpty(record!!.custom)) {
            notesTitle.visibility = View.GONE
            notesContent.visibility = View.GONE
        } else {
            notesTitle.visibility = View.VISIBLE
            notesContent.visibility = View.VISIBLE
            notesContent.text = record!!.custom
        }

        // Runs after both the icons and the notes visibility have been set, so the height reflects
        // them.
        resetHeight()
    }

    override fun onClick(v: View) {
        // Passes the record's day as milliseconds under the key timeInMills, as the other record
        // items do.
        ARouter.getInstance().build("/bodystatus/physicalSymptoms")
                .withLong("timeInMills", TimeUtil.getTimeInMillis(bodyStatusData!!.timestamp))
                .navigation()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

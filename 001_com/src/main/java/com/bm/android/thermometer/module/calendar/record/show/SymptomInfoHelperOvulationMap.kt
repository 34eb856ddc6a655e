/*
 * Maps each OvulationInfo.ConfirmType to a SymptomInfo carrying the type's value, an icon and a
 * label string. invoke rebuilds the map on each call.
 */
package com.bm.android.thermometer.module.calendar.record.show

import cn.belvatix.be.model.bodystatus.OvulationInfo

import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.widgets.SymptomInfo

internal val SymptomInfoHelperOvulationMap = object : Function0<Map<OvulationInfo.ConfirmType, SymptomInfo>> {
    override fun invoke(): Map<OvulationInfo.ConfirmType, SymptomInfo> {
        // There are six entries, with OPK first and CUSTOM last. The labels come from three string
        // families (home_easyrecord, confirmovulation and ovulation_text), and cervical mucus
        // borrows its icon from the cervical-mucus texture set, so renaming any of those resources
        // touches these rows.
        return mapOf(
                Pair(OvulationInfo.ConfirmType.OPK, SymptomInfo(OvulationInfo.ConfirmType.OPK.value, false, R.drawable.log_ovulation_btn_test, R.string.home_easyrecord_button_ovulationtest)),             //OvulationTest
                Pair(OvulationInfo.ConfirmType.ULTRASOUND, SymptomInfo(OvulationInfo.ConfirmType.ULTRASOUND.value, false, R.drawable.log_ovulation_btn_ultrasound, R.string.confirmovulation_text_ultrasound)),   //Ultrasound
                Pair(OvulationInfo.ConfirmType.CERVICAL_MUCUS, SymptomInfo(OvulationInfo.ConfirmType.CERVICAL_MUCUS.value, false, R.drawable.log_cm_texture_icon_cm, R.string.confirmovulation_text_cervicalmucus)),  //Cervical Mucus
                Pair(OvulationInfo.ConfirmType.BBT, SymptomInfo(OvulationInfo.ConfirmType.BBT.value, false, R.drawable.log_ovulation_btn_bbt, R.string.ovulation_text_confirmway_bbt)),                            //Thermometer
                Pair(OvulationInfo.ConfirmType.BLOOD_TEST, SymptomInfo(OvulationInfo.ConfirmType.BLOOD_TEST.value, false, R.drawable.log_ovulation_btn_blood, R.string.confirmovulation_text_bloodtest)),                   //Blood Test
                Pair(OvulationInfo.ConfirmType.CUSTOM, SymptomInfo(OvulationInfo.ConfirmType.CUSTOM.value, false, R.drawable.log_ovulation_btn_other, R.string.ovulation_text_confirmway_others))
        )
    }
}

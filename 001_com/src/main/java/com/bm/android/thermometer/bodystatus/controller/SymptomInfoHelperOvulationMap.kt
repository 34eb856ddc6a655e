/*
 * Pairs each of six ovulation confirmation methods with a SymptomInfo holding the method's value,
 * a false flag, an icon and a label string. Calling the object builds and returns a new map each
 * time, and no state is shared between calls.
 */
package com.bm.android.thermometer.bodystatus.controller

import cn.belvatix.be.model.bodystatus.OvulationInfo
import com.bm.android.thermometer.bodystatus.R
import com.bm.android.thermometer.bodystatus.model.SymptomInfo
import com.base.strings.femometer.R as StringR

/**
 * Keyed by OvulationInfo.ConfirmType constants; internal limits use of this object to its module.
 */
internal object SymptomInfoHelperOvulationMap : () -> Map<OvulationInfo.ConfirmType, SymptomInfo> {
    /**
     * mapOf keeps the written order, so entries run OPK, ULTRASOUND, CERVICAL_MUCUS, BBT,
     * BLOOD_TEST, CUSTOM. CERVICAL_MUCUS uses a drawable from the cervical-mucus texture set
     * rather than one of the log_ovulation_btn icons the others use. The first SymptomInfo
     * argument must match its key's value, and any ConfirmType not listed returns null from get.
     */
    override fun invoke(): Map<OvulationInfo.ConfirmType, SymptomInfo> = mapOf(
            OvulationInfo.ConfirmType.OPK to SymptomInfo(
                    OvulationInfo.ConfirmType.OPK.value, false, R.drawable.log_ovulation_btn_test,
                    StringR.string.home_easyrecord_button_ovulationtest
            ),
            OvulationInfo.ConfirmType.ULTRASOUND to SymptomInfo(
                    OvulationInfo.ConfirmType.ULTRASOUND.value,
                    false, R.drawable.log_ovulation_btn_ultrasound,
                    StringR.string.confirmovulation_text_ultrasound
            ),
            OvulationInfo.ConfirmType.CERVICAL_MUCUS to SymptomInfo(
                    OvulationInfo.ConfirmType.CERVICAL_MUCUS.value,
                    false, R.drawable.log_cm_texture_icon_cm,
                    StringR.string.confirmovulation_text_cervicalmucus
            ),
            OvulationInfo.ConfirmType.BBT to SymptomInfo(
                    OvulationInfo.ConfirmType.BBT.value, false,
                    R.drawable.log_ovulation_btn_bbt,
                    StringR.string.ovulation_text_confirmway_bbt
            ),
            OvulationInfo.ConfirmType.BLOOD_TEST to SymptomInfo(
                    OvulationInfo.ConfirmType.BLOOD_TEST.value,
                    false, R.drawable.log_ovulation_btn_blood,
                    StringR.string.confirmovulation_text_bloodtest
            ),
            OvulationInfo.ConfirmType.CUSTOM to SymptomInfo(
                    OvulationInfo.ConfirmType.CUSTOM.value,
                    false, R.drawable.log_ovulation_btn_other,
                    StringR.string.ovulation_text_confirmway_others
            )
    )
}

/*
 * Maps five general medicine types, from traditional Chinese medicine to gastrointestinal, to
 * SymptomInfo entries holding the type's value, false, an icon drawable and a label string
 * resource. Unlike the nutrition and special lookups, it is not split by pregnancy state, so one
 * set of entries serves both.
 */
package com.bm.android.thermometer.bodystatus.controller

import cn.belvatix.be.model.bodystatus.MedicationInfo
import com.bm.android.thermometer.bodystatus.R
import com.bm.android.thermometer.bodystatus.model.SymptomInfo
import com.base.strings.femometer.R as StringR

/**
 * Each invocation builds a new read-only map whose iteration follows the listed order. A type
 * outside these five yields null on lookup.
 */
internal val PillOtherMap : () -> Map<MedicationInfo.NewMedicineType, SymptomInfo> = {
    mapOf(
            MedicationInfo.NewMedicineType.TRADITIONAL_CHINESE_MEDICINE to
                    SymptomInfo(MedicationInfo.NewMedicineType.TRADITIONAL_CHINESE_MEDICINE.value, false, R.drawable.log_medication_icon_traditional, StringR.string.medicationtype_text_traditionalchinesemedicine),
            MedicationInfo.NewMedicineType.ANTI_INFLAMMATION to
                    SymptomInfo(MedicationInfo.NewMedicineType.ANTI_INFLAMMATION.value, false, R.drawable.log_medication_icon_antiphlogistic, StringR.string.medicationtype_text_antiphlogisticdrup),
            MedicationInfo.NewMedicineType.PAINKILLER to
                    SymptomInfo(MedicationInfo.NewMedicineType.PAINKILLER.value, false, R.drawable.log_medication_icon_painkiller, StringR.string.medicationtype_text_painkiller),
            MedicationInfo.NewMedicineType.COLD to
                    SymptomInfo(MedicationInfo.NewMedicineType.COLD.value, false, R.drawable.log_medication_icon_cold, StringR.string.medicationtype_text_coldmedicine),
            MedicationInfo.NewMedicineType.GASTROENTERITIS to
                    SymptomInfo(MedicationInfo.NewMedicineType.GASTROENTERITIS.value, false, R.drawable.log_medication_icon_gastrointestinal, StringR.string.medicationtype_text_gastrointestinal)
    )
}

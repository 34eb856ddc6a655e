/*
 * Builds a fresh map on each call from five further NewMedicineType constants to SymptomInfo
 * entries. Each entry is made from the same constant as its key, so the entry's first argument
 * always equals that key's getValue().
 */
package com.bm.android.thermometer.module.calendar.record.show

import cn.belvatix.be.model.bodystatus.MedicationInfo
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.widgets.SymptomInfo

/**
 * The three pill maps share no keys, so looking up a type held by PillNutritionMap or
 * PillSpecialMap returns null here. Iteration follows the written order, from traditional medicine
 * through gastroenteritis.
 */
internal val PillOtherMap: () -> Map<MedicationInfo.NewMedicineType, SymptomInfo> = {
    mapOf(
        MedicationInfo.NewMedicineType.TRADITIONAL_CHINESE_MEDICINE to SymptomInfo(MedicationInfo.NewMedicineType.TRADITIONAL_CHINESE_MEDICINE.getValue(), false, R.drawable.log_medication_icon_traditional, R.string.medicationtype_text_traditionalchinesemedicine),
        MedicationInfo.NewMedicineType.ANTI_INFLAMMATION to SymptomInfo(MedicationInfo.NewMedicineType.ANTI_INFLAMMATION.getValue(), false, R.drawable.log_medication_icon_antiphlogistic, R.string.medicationtype_text_antiphlogisticdrup),
        MedicationInfo.NewMedicineType.PAINKILLER to SymptomInfo(MedicationInfo.NewMedicineType.PAINKILLER.getValue(), false, R.drawable.log_medication_icon_painkiller, R.string.medicationtype_text_painkiller),
        MedicationInfo.NewMedicineType.COLD to SymptomInfo(MedicationInfo.NewMedicineType.COLD.getValue(), false, R.drawable.log_medication_icon_cold, R.string.medicationtype_text_coldmedicine),
        MedicationInfo.NewMedicineType.GASTROENTERITIS to SymptomInfo(MedicationInfo.NewMedicineType.GASTROENTERITIS.getValue(), false, R.drawable.log_medication_icon_gastrointestinal, R.string.medicationtype_text_gastrointestinal)
    )
}

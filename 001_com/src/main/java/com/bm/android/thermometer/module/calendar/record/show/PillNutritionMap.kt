/*
 * Pairs seven medicine-type constants with SymptomInfo entries that carry the constant's
 * getValue() result, a false flag, an icon drawable and a label string. The map sits inside a
 * lambda, so callers must invoke PillNutritionMap(). Each call builds a new map and new
 * SymptomInfo objects rather than sharing one set.
 */
package com.bm.android.thermometer.module.calendar.record.show

import cn.belvatix.be.model.bodystatus.MedicationInfo
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.widgets.SymptomInfo

/**
 * mapOf keeps the written order when iterated, so entries come out probiotic first and DHA last.
 * None of these seven keys appears in PillOtherMap or PillSpecialMap, so a medicine type is found
 * in only one of the three pill maps.
 */
internal val PillNutritionMap: () -> Map<MedicationInfo.NewMedicineType, SymptomInfo> = {
    mapOf(
        MedicationInfo.NewMedicineType.WOMEN_PROBIOTIC to SymptomInfo(MedicationInfo.NewMedicineType.WOMEN_PROBIOTIC.getValue(), false, R.drawable.log_medication_icon_probiotic, R.string.calendar_factors_medication_probiotic),
        MedicationInfo.NewMedicineType.NEW_PRENATAL_VITAMIN to SymptomInfo(MedicationInfo.NewMedicineType.NEW_PRENATAL_VITAMIN.getValue(), false, R.drawable.log_medication_icon_vitamin, R.string.calendar_factors_medication_vitamin),
        MedicationInfo.NewMedicineType.VEGAN_COLLAGEN_BOOSTER to SymptomInfo(MedicationInfo.NewMedicineType.VEGAN_COLLAGEN_BOOSTER.getValue(), false, R.drawable.log_medication_icon_collagen, R.string.calendar_factors_medication_vegan),
        MedicationInfo.NewMedicineType.FOLIC_ACID to SymptomInfo(MedicationInfo.NewMedicineType.FOLIC_ACID.getValue(), false, R.drawable.log_medication_icon_folic_acid, R.string.home_easyrecord_diets_button_folicacid),
        MedicationInfo.NewMedicineType.CALCIUM_TABLETS to SymptomInfo(MedicationInfo.NewMedicineType.CALCIUM_TABLETS.getValue(), false, R.drawable.log_medication_icon_calcium_tablets, R.string.home_easyrecord_diets_button_calcium),
        MedicationInfo.NewMedicineType.MULTIDIMENSIONAL_FILM to SymptomInfo(MedicationInfo.NewMedicineType.MULTIDIMENSIONAL_FILM.getValue(), false, R.drawable.log_medication_icon_multivitamin_tablets, R.string.home_easyrecord_diets_button_multiviatamin),
        MedicationInfo.NewMedicineType.DHA_SUPPLEMENT to SymptomInfo(MedicationInfo.NewMedicineType.DHA_SUPPLEMENT.getValue(), false, R.drawable.log_medication_icon_dha, R.string.home_easyrecord_diets_button_DHA)
    )
}

/*
 * Gives the non-pregnancy counterpart of the nutrition-supplement lookup, mapping seven medicine
 * types to SymptomInfo entries. Each entry is built from the type's value, false, an icon drawable
 * and a label string resource. The icons and labels match the pregnancy map's for the same type.
 * Only the set and order differ: VITAMIN_D is absent and the probiotic comes first.
 */
package com.bm.android.thermometer.bodystatus.controller

import cn.belvatix.be.model.bodystatus.MedicationInfo
import com.bm.android.thermometer.bodystatus.R
import com.bm.android.thermometer.bodystatus.model.SymptomInfo
import com.base.strings.femometer.R as StringR

/**
 * Invoking the lambda rebuilds the map each time. Because mapOf preserves the listed order, any
 * list drawn from it starts with the probiotic and ends with DHA, and asking for VITAMIN_D here
 * returns null.
 */
internal val PillNutritionMapNotPregnancy : () -> Map<MedicationInfo.NewMedicineType, SymptomInfo> = {
    mapOf(
            MedicationInfo.NewMedicineType.WOMEN_PROBIOTIC to
                    SymptomInfo(MedicationInfo.NewMedicineType.WOMEN_PROBIOTIC.value, false, R.drawable.log_medication_icon_probiotic, StringR.string.calendar_factors_medication_probiotic),
            MedicationInfo.NewMedicineType.NEW_PRENATAL_VITAMIN to
                    SymptomInfo(MedicationInfo.NewMedicineType.NEW_PRENATAL_VITAMIN.value, false, R.drawable.log_medication_icon_vitamin, StringR.string.calendar_factors_medication_vitamin),
            MedicationInfo.NewMedicineType.VEGAN_COLLAGEN_BOOSTER to
                    SymptomInfo(MedicationInfo.NewMedicineType.VEGAN_COLLAGEN_BOOSTER.value, false, R.drawable.log_medication_icon_collagen, StringR.string.calendar_factors_medication_vegan),
            MedicationInfo.NewMedicineType.FOLIC_ACID to
                    SymptomInfo(MedicationInfo.NewMedicineType.FOLIC_ACID.value, false, R.drawable.log_medication_icon_folic_acid, StringR.string.home_easyrecord_diets_button_folicacid),
            MedicationInfo.NewMedicineType.CALCIUM_TABLETS to
                    SymptomInfo(MedicationInfo.NewMedicineType.CALCIUM_TABLETS.value, false, R.drawable.log_medication_icon_calcium_tablets, StringR.string.home_easyrecord_diets_button_calcium),
            MedicationInfo.NewMedicineType.MULTIDIMENSIONAL_FILM to
                    SymptomInfo(MedicationInfo.NewMedicineType.MULTIDIMENSIONAL_FILM.value, false, R.drawable.log_medication_icon_multivitamin_tablets, StringR.string.home_easyrecord_diets_button_multiviatamin),
            MedicationInfo.NewMedicineType.DHA_SUPPLEMENT to
                    SymptomInfo(MedicationInfo.NewMedicineType.DHA_SUPPLEMENT.value, false, R.drawable.log_medication_icon_dha, StringR.string.home_easyrecord_diets_button_DHA)
    )
}

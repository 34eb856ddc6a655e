/*
 * Maps the same five special medicine types as the pregnancy variant to SymptomInfo entries of the
 * type's value, false, an icon drawable and a label string resource, using identical icons and
 * labels. Entries follow the order of their label resources, type2_1 through type2_5, so FSH comes
 * first and PROGESTERONE fourth.
 */
package com.bm.android.thermometer.bodystatus.controller

import cn.belvatix.be.model.bodystatus.MedicationInfo
import com.bm.android.thermometer.bodystatus.R
import com.bm.android.thermometer.bodystatus.model.SymptomInfo
import com.base.strings.femometer.R as StringR

/**
 * The lambda returns a freshly built read-only map on each call, iterated in the listed order. A
 * type outside these five looks up as null.
 */
internal val PillSpecialMapNotPregnancy : () -> Map<MedicationInfo.NewMedicineType, SymptomInfo> = {
    mapOf(
            MedicationInfo.NewMedicineType.FSH to
                    SymptomInfo(MedicationInfo.NewMedicineType.FSH.value, false, R.drawable.log_medication_icon_fsh, StringR.string.calendar_factors_medication_type2_1),
            MedicationInfo.NewMedicineType.FEMARA to
                    SymptomInfo(MedicationInfo.NewMedicineType.FEMARA.value, false, R.drawable.log_medication_icon_ltz, StringR.string.calendar_factors_medication_type2_2),
            MedicationInfo.NewMedicineType.METFORMIN to
                    SymptomInfo(MedicationInfo.NewMedicineType.METFORMIN.value, false, R.drawable.log_medication_icon_mt, StringR.string.calendar_factors_medication_type2_3),
            MedicationInfo.NewMedicineType.PROGESTERONE to
                    SymptomInfo(MedicationInfo.NewMedicineType.PROGESTERONE.value, false, R.drawable.log_medication_icon_pdg, StringR.string.calendar_factors_medication_type2_4),
            MedicationInfo.NewMedicineType.CLOMID to
                    SymptomInfo(MedicationInfo.NewMedicineType.CLOMID.value, false, R.drawable.log_medication_icon_cc, StringR.string.calendar_factors_medication_type2_5)
    )
}

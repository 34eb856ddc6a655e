/*
 * Maps five more NewMedicineType constants to SymptomInfo entries, each with the constant's value,
 * a false flag, an icon and a label, rebuilt each time the lambda is invoked.
 */
package com.bm.android.thermometer.module.calendar.record.show

import cn.belvatix.be.model.bodystatus.MedicationInfo
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.widgets.SymptomInfo

/**
 * The labels follow a numbered string series, type2_1 to type2_5, in the same order as the
 * entries, which is also the map's iteration order. A lookup with any type outside these five
 * yields null.
 */
internal val PillSpecialMap: () -> Map<MedicationInfo.NewMedicineType, SymptomInfo> = {
    mapOf(
        MedicationInfo.NewMedicineType.FSH to SymptomInfo(MedicationInfo.NewMedicineType.FSH.getValue(), false, R.drawable.log_medication_icon_fsh, R.string.calendar_factors_medication_type2_1),
        MedicationInfo.NewMedicineType.FEMARA to SymptomInfo(MedicationInfo.NewMedicineType.FEMARA.getValue(), false, R.drawable.log_medication_icon_ltz, R.string.calendar_factors_medication_type2_2),
        MedicationInfo.NewMedicineType.METFORMIN to SymptomInfo(MedicationInfo.NewMedicineType.METFORMIN.getValue(), false, R.drawable.log_medication_icon_mt, R.string.calendar_factors_medication_type2_3),
        MedicationInfo.NewMedicineType.PROGESTERONE to SymptomInfo(MedicationInfo.NewMedicineType.PROGESTERONE.getValue(), false, R.drawable.log_medication_icon_pdg, R.string.calendar_factors_medication_type2_4),
        MedicationInfo.NewMedicineType.CLOMID to SymptomInfo(MedicationInfo.NewMedicineType.CLOMID.getValue(), false, R.drawable.log_medication_icon_cc, R.string.calendar_factors_medication_type2_5)
    )
}

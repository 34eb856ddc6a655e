/*
 * Maps eight general NewSymptomType values to SymptomInfo entries built from the symptom value, a
 * false flag, an icon and a label. Together with the body, head and stomach tables it splits one
 * enum into display groups; a lookup of a key held by another group, such as ACNE here, returns
 * null.
 */
package com.bm.android.thermometer.module.calendar.record.show

import cn.belvatix.be.model.bodystatus.PhysicalSymptoms
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.widgets.SymptomInfo

/**
 * The object itself is the supplier, so PhysicalCommonMap() returns the table without any setup or
 * call order.
 */
internal object PhysicalCommonMap : () -> Map<PhysicalSymptoms.NewSymptomType, SymptomInfo> {

    override fun invoke(): Map<PhysicalSymptoms.NewSymptomType, SymptomInfo> {
        // DISRUPTED_SLEEP, REDUCE_SEX_DRIVE and INCREASE_SEX_DRIVE take their drawables and
        // strings from the analysis_previous_symptom_forecast and calendar_factors resources
        // rather than the log_symptom_common ones used by the first five entries. Moving a symptom
        // between groups means removing it here and adding it to the other table, or it would
        // resolve in both.
        return mapOf(

                PhysicalSymptoms.NewSymptomType.FATIGUE to SymptomInfo(PhysicalSymptoms.NewSymptomType.FATIGUE.value, false, R.drawable.log_symptom_common_icon_fatigue, R.string.symptomcommontype_text_fatigue),

                PhysicalSymptoms.NewSymptomType.CRAMPS to SymptomInfo(PhysicalSymptoms.NewSymptomType.CRAMPS.value, false, R.drawable.log_symptom_common_icon_cramps, R.string.symptomcommomtype_text_stomach),

                PhysicalSymptoms.NewSymptomType.HEADACHE to SymptomInfo(PhysicalSymptoms.NewSymptomType.HEADACHE.value, false, R.drawable.log_symptom_common_icon_headache, R.string.symptomcommontype_text_headache),

                PhysicalSymptoms.NewSymptomType.COLD to SymptomInfo(PhysicalSymptoms.NewSymptomType.COLD.value, false, R.drawable.log_symptom_common_icon_cold, R.string.symptomcommomtype_text_cold),

                PhysicalSymptoms.NewSymptomType.FEVER to SymptomInfo(PhysicalSymptoms.NewSymptomType.FEVER.value, false, R.drawable.log_symptom_common_icon_fever, R.string.symptomcommomtype_text_fever),

                PhysicalSymptoms.NewSymptomType.DISRUPTED_SLEEP to SymptomInfo(PhysicalSymptoms.NewSymptomType.DISRUPTED_SLEEP.value, false, R.drawable.analysis_previous_symptom_forecast_icon_type1_41, R.string.calendar_factors_symptoms_type1_41),

                PhysicalSymptoms.NewSymptomType.REDUCE_SEX_DRIVE to SymptomInfo(PhysicalSymptoms.NewSymptomType.REDUCE_SEX_DRIVE.value, false, R.drawable.analysis_previous_symptom_forecast_icon_type1_2, R.string.calendar_factors_symptoms_type1_2),

                PhysicalSymptoms.NewSymptomType.INCREASE_SEX_DRIVE to SymptomInfo(PhysicalSymptoms.NewSymptomType.INCREASE_SEX_DRIVE.value, false, R.drawable.analysis_previous_symptom_forecast_icon_type1_1, R.string.calendar_factors_symptoms_type1_1)

        )

    }
}

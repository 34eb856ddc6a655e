/*
 * Maps eight general PhysicalSymptoms.NewSymptomType constants to SymptomInfo display records,
 * each combining the constant's value, a boolean false, an icon drawable and a label string
 * resource. Its keys do not overlap with those in the body, head and stomach maps that share this
 * enum. A constant listed here therefore gives null from get on those three maps.
 */
package com.bm.android.thermometer.bodystatus.controller

import cn.belvatix.be.model.bodystatus.PhysicalSymptoms
import com.bm.android.thermometer.bodystatus.R
import com.bm.android.thermometer.bodystatus.model.SymptomInfo
import com.base.strings.femometer.R as StringsR

/**
 * The CRAMPS key here belongs to NewSymptomType and is separate from the MenstruationInfo.Cramps
 * levels in the period cramps map. The last three entries take their icons and labels from the
 * analysis_previous_symptom_forecast and calendar_factors families rather than log_symptom_common.
 * INCREASE_SEX_DRIVE iterates last because mapOf keeps insertion order.
 */
internal val symptomInfoHelperPhysicalCommonMap: Map<PhysicalSymptoms.NewSymptomType, SymptomInfo> = mapOf(
    PhysicalSymptoms.NewSymptomType.FATIGUE to SymptomInfo(
        PhysicalSymptoms.NewSymptomType.FATIGUE.value,
        false,
        R.drawable.log_symptom_common_icon_fatigue,
        StringsR.string.symptomcommontype_text_fatigue
    ),

    PhysicalSymptoms.NewSymptomType.CRAMPS to SymptomInfo(
        PhysicalSymptoms.NewSymptomType.CRAMPS.value,
        false,
        R.drawable.log_symptom_common_icon_cramps,
        StringsR.string.symptomcommomtype_text_stomach
    ),

    PhysicalSymptoms.NewSymptomType.HEADACHE to SymptomInfo(
        PhysicalSymptoms.NewSymptomType.HEADACHE.value,
        false,
        R.drawable.log_symptom_common_icon_headache,
        StringsR.string.symptomcommontype_text_headache
    ),

    PhysicalSymptoms.NewSymptomType.COLD to SymptomInfo(
        PhysicalSymptoms.NewSymptomType.COLD.value,
        false,
        R.drawable.log_symptom_common_icon_cold,
        StringsR.string.symptomcommomtype_text_cold
    ),

    PhysicalSymptoms.NewSymptomType.FEVER to SymptomInfo(
        PhysicalSymptoms.NewSymptomType.FEVER.value,
        false,
        R.drawable.log_symptom_common_icon_fever,
        StringsR.string.symptomcommomtype_text_fever
    ),

    PhysicalSymptoms.NewSymptomType.DISRUPTED_SLEEP to SymptomInfo(
        PhysicalSymptoms.NewSymptomType.DISRUPTED_SLEEP.value,
        false,
        R.drawable.analysis_previous_symptom_forecast_icon_type1_41,
        StringsR.string.calendar_factors_symptoms_type1_41
    ),

    PhysicalSymptoms.NewSymptomType.REDUCE_SEX_DRIVE to SymptomInfo(
        PhysicalSymptoms.NewSymptomType.REDUCE_SEX_DRIVE.value,
        false,
        R.drawable.analysis_previous_symptom_forecast_icon_type1_2,
        StringsR.string.calendar_factors_symptoms_type1_2
    ),
    PhysicalSymptoms.NewSymptomType.INCREASE_SEX_DRIVE to SymptomInfo(
        PhysicalSymptoms.NewSymptomType.INCREASE_SEX_DRIVE.value,
        false,
        R.drawable.analysis_previous_symptom_forecast_icon_type1_1,
        StringsR.string.calendar_factors_symptoms_type1_1
    )
)

/*
 * Maps seven body-related PhysicalSymptoms.NewSymptomType constants to SymptomInfo records holding
 * the constant's value, a boolean false, an icon and a label resource. It is one of four maps here
 * keyed by the same NewSymptomType enum, each covering a different group of constants. A constant
 * listed in another group therefore gives null from get on this map.
 */
package com.bm.android.thermometer.bodystatus.controller

import cn.belvatix.be.model.bodystatus.PhysicalSymptoms
import com.bm.android.thermometer.bodystatus.R
import com.bm.android.thermometer.bodystatus.model.SymptomInfo
import com.base.strings.femometer.R as StringsR

/**
 * Not every icon comes from the log_symptom_body family. TENDER_BREASTS uses an
 * analysis_previous_symptom_forecast icon with a calendar_factors label, and URINARY_FREQUENCY
 * uses a log_symptom_belly icon, so renaming those resources means updating this map too.
 * Iteration order is the order written.
 */
internal val symptomInfoHelperPhysicalBodyMap: Map<PhysicalSymptoms.NewSymptomType, SymptomInfo> = mapOf(
    PhysicalSymptoms.NewSymptomType.BLOATING to SymptomInfo(
        PhysicalSymptoms.NewSymptomType.BLOATING.value,
        false,
        R.drawable.log_symptom_body_icon_bloating,
        StringsR.string.symptombodytype_text_bloating
    ),

    PhysicalSymptoms.NewSymptomType.TENDER_BREASTS to SymptomInfo(
        PhysicalSymptoms.NewSymptomType.TENDER_BREASTS.value,
        false,
        R.drawable.analysis_previous_symptom_forecast_icon_type1_11,
        StringsR.string.calendar_factors_symptoms_type1_11
    ),

    PhysicalSymptoms.NewSymptomType.SORE_BREASTS to SymptomInfo(
        PhysicalSymptoms.NewSymptomType.SORE_BREASTS.value,
        false,
        R.drawable.log_symptom_body_icon_breast,
        StringsR.string.symptombodytype_text_breastdistending
    ),

    PhysicalSymptoms.NewSymptomType.BACKACHE to SymptomInfo(
        PhysicalSymptoms.NewSymptomType.BACKACHE.value,
        false,
        R.drawable.log_symptom_body_icon_backache,
        StringsR.string.symptombodytype_text_backache
    ),

    PhysicalSymptoms.NewSymptomType.OVULATION_PAIN to SymptomInfo(
        PhysicalSymptoms.NewSymptomType.OVULATION_PAIN.value,
        false,
        R.drawable.log_symptom_body_icon_ovulation_pain,
        StringsR.string.symptombodytype_text_ovulationpain
    ),

    PhysicalSymptoms.NewSymptomType.URINARY_FREQUENCY to SymptomInfo(
        PhysicalSymptoms.NewSymptomType.URINARY_FREQUENCY.value,
        false,
        R.drawable.log_symptom_belly_icon_frequent,
        StringsR.string.symptom_commontype_text_urination
    ),

    PhysicalSymptoms.NewSymptomType.STIFFNESS to SymptomInfo(
        PhysicalSymptoms.NewSymptomType.STIFFNESS.value,
        false,
        R.drawable.log_symptom_body_icon_stiff,
        StringsR.string.symptombodytype_text_stiff
    )
)

/*
 * Maps five head-related PhysicalSymptoms.NewSymptomType constants to SymptomInfo records made of
 * the constant's value, a boolean false, a log_symptom_head icon and a symptomheadtype label.
 * Callers look up a head symptom here, and constants that belong to the other NewSymptomType maps
 * give null.
 */
package com.bm.android.thermometer.bodystatus.controller

import cn.belvatix.be.model.bodystatus.PhysicalSymptoms
import com.bm.android.thermometer.bodystatus.R
import com.bm.android.thermometer.bodystatus.model.SymptomInfo
import com.base.strings.femometer.R as StringsR

/**
 * HOT_FLASHES is paired with the flush icon and label rather than resources named after the
 * constant. Entries iterate in the written order from ACNE to BITTER_TASTE.
 */
internal val symptomInfoHelperPhysicalHeadMap: Map<PhysicalSymptoms.NewSymptomType, SymptomInfo> = mapOf(
    PhysicalSymptoms.NewSymptomType.ACNE to SymptomInfo(
        PhysicalSymptoms.NewSymptomType.ACNE.value,
        false,
        R.drawable.log_symptom_head_icon_acne,
        StringsR.string.symptomheadtype_text_acne
    ),

    PhysicalSymptoms.NewSymptomType.DIZZINESS to SymptomInfo(
        PhysicalSymptoms.NewSymptomType.DIZZINESS.value,
        false,
        R.drawable.log_symptom_head_icon_dizziness,
        StringsR.string.symptomheadtype_text_dizziness
    ),

    PhysicalSymptoms.NewSymptomType.HOT_FLASHES to SymptomInfo(
        PhysicalSymptoms.NewSymptomType.HOT_FLASHES.value,
        false,
        R.drawable.log_symptom_head_icon_flush,
        StringsR.string.symptomheadtype_text_flush
    ),

    PhysicalSymptoms.NewSymptomType.TINNITUS to SymptomInfo(
        PhysicalSymptoms.NewSymptomType.TINNITUS.value,
        false,
        R.drawable.log_symptom_head_icon_tinnitus,
        StringsR.string.symptomheadtype_text_tinnitus
    ),

    PhysicalSymptoms.NewSymptomType.BITTER_TASTE to SymptomInfo(
        PhysicalSymptoms.NewSymptomType.BITTER_TASTE.value,
        false,
        R.drawable.log_symptom_head_icon_bitter_taste,
        StringsR.string.symptomheadtype_text_bittertaste
    )
)

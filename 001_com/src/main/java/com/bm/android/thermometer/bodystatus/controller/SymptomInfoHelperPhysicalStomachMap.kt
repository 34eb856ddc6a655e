/*
 * Maps seven stomach-related PhysicalSymptoms.NewSymptomType constants to SymptomInfo records.
 * Each record carries the constant's value, a boolean false, a log_symptom_belly icon and a
 * symptombellytype label string. Together with the body, common and head maps, it splits the
 * NewSymptomType constants into groups that share no key, so looking up a constant from another
 * group here yields null.
 */
package com.bm.android.thermometer.bodystatus.controller

import cn.belvatix.be.model.bodystatus.PhysicalSymptoms
import com.bm.android.thermometer.bodystatus.R
import com.bm.android.thermometer.bodystatus.model.SymptomInfo
import com.base.strings.femometer.R as StringsR

/**
 * Several keys use resources named differently from the constant. LOSS_OF_APPETITE uses the
 * inappetence icon and label, CRAVINGS uses the increased_appetite icon with the bulimia label,
 * and VOMIT uses the vomit2 string. Iteration follows the written order.
 */
internal val symptomInfoHelperPhysicalStomachMap: Map<PhysicalSymptoms.NewSymptomType, SymptomInfo> = mapOf(
    PhysicalSymptoms.NewSymptomType.MULTI_FART to SymptomInfo(
        PhysicalSymptoms.NewSymptomType.MULTI_FART.value,
        false,
        R.drawable.log_symptom_belly_icon_multi_fart,
        StringsR.string.symptombellytype_text_multifart
    ),

    PhysicalSymptoms.NewSymptomType.VOMIT to SymptomInfo(
        PhysicalSymptoms.NewSymptomType.VOMIT.value,
        false,
        R.drawable.log_symptom_belly_icon_vomit,
        StringsR.string.symptombellytype_text_vomit2
    ),

    PhysicalSymptoms.NewSymptomType.STOMACHACHE to SymptomInfo(
        PhysicalSymptoms.NewSymptomType.STOMACHACHE.value,
        false,
        R.drawable.log_symptom_belly_icon_stomachache,
        StringsR.string.symptombellytype_text_stomach
    ),

    PhysicalSymptoms.NewSymptomType.DIARRHOEA to SymptomInfo(
        PhysicalSymptoms.NewSymptomType.DIARRHOEA.value,
        false,
        R.drawable.log_symptom_belly_icon_diarrhoea,
        StringsR.string.symptombellytype_text_diarrhoea
    ),

    PhysicalSymptoms.NewSymptomType.CONSTIPATION to SymptomInfo(
        PhysicalSymptoms.NewSymptomType.CONSTIPATION.value,
        false,
        R.drawable.log_symptom_belly_icon_constipation,
        StringsR.string.symptombellytype_text_constipation
    ),

    PhysicalSymptoms.NewSymptomType.LOSS_OF_APPETITE to SymptomInfo(
        PhysicalSymptoms.NewSymptomType.LOSS_OF_APPETITE.value,
        false,
        R.drawable.log_symptom_belly_icon_inappetence,
        StringsR.string.symptombellytype_text_inappetence
    ),

    PhysicalSymptoms.NewSymptomType.CRAVINGS to SymptomInfo(
        PhysicalSymptoms.NewSymptomType.CRAVINGS.value,
        false,
        R.drawable.log_symptom_belly_icon_increased_appetite,
        StringsR.string.symptombellytype_text_bulimia
    )
)

/*
 * Groups seven NewSymptomType values under one body table, each mapped to a SymptomInfo of the
 * symptom's value, a false flag, a drawable and a string. It shares its key type with the common,
 * head and stomach tables, and none of these four tables repeats another's key, so each symptom
 * resolves through exactly one of them.
 */
package com.bm.android.thermometer.module.calendar.record.show

import cn.belvatix.be.model.bodystatus.PhysicalSymptoms
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.widgets.SymptomInfo

/**
 * Call sites obtain the body set with PhysicalBodyMap() and look up symptoms by NewSymptomType.
 */
internal object PhysicalBodyMap : () -> Map<PhysicalSymptoms.NewSymptomType, SymptomInfo> {

    override fun invoke(): Map<PhysicalSymptoms.NewSymptomType, SymptomInfo> {
        // TENDER_BREASTS and DISRUPTED_SLEEP-style keys draw resources from the
        // analysis_previous_symptom_forecast and calendar_factors families, while
        // URINARY_FREQUENCY uses a belly icon and a common-type label, so resource prefixes do not
        // show which table owns a key. Iteration follows the written order, starting at BLOATING
        // and ending at STIFFNESS.
        return mapOf(

                PhysicalSymptoms.NewSymptomType.BLOATING to SymptomInfo(PhysicalSymptoms.NewSymptomType.BLOATING.value, false, R.drawable.log_symptom_body_icon_bloating, R.string.symptombodytype_text_bloating),

                PhysicalSymptoms.NewSymptomType.TENDER_BREASTS to SymptomInfo(PhysicalSymptoms.NewSymptomType.TENDER_BREASTS.value, false, R.drawable.analysis_previous_symptom_forecast_icon_type1_11, R.string.calendar_factors_symptoms_type1_11),

                PhysicalSymptoms.NewSymptomType.SORE_BREASTS to SymptomInfo(PhysicalSymptoms.NewSymptomType.SORE_BREASTS.value, false, R.drawable.log_symptom_body_icon_breast, R.string.symptombodytype_text_breastdistending),

                PhysicalSymptoms.NewSymptomType.BACKACHE to SymptomInfo(PhysicalSymptoms.NewSymptomType.BACKACHE.value, false, R.drawable.log_symptom_body_icon_backache, R.string.symptombodytype_text_backache),

                PhysicalSymptoms.NewSymptomType.OVULATION_PAIN to SymptomInfo(PhysicalSymptoms.NewSymptomType.OVULATION_PAIN.value, false, R.drawable.log_symptom_body_icon_ovulation_pain, R.string.symptombodytype_text_ovulationpain),

                PhysicalSymptoms.NewSymptomType.URINARY_FREQUENCY to SymptomInfo(PhysicalSymptoms.NewSymptomType.URINARY_FREQUENCY.value, false, R.drawable.log_symptom_belly_icon_frequent, R.string.symptom_commontype_text_urination),

                PhysicalSymptoms.NewSymptomType.STIFFNESS to SymptomInfo(PhysicalSymptoms.NewSymptomType.STIFFNESS.value, false, R.drawable.log_symptom_body_icon_stiff, R.string.symptombodytype_text_stiff)
        )
    }
}

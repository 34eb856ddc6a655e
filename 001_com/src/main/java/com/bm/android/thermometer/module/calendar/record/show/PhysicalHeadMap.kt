/*
 * Provides the head symptom group: five NewSymptomType keys, each mapped to a SymptomInfo holding
 * the key's value, a false flag, a drawable and a string. It is read the same way as the other
 * physical tables.
 */
package com.bm.android.thermometer.module.calendar.record.show

import cn.belvatix.be.model.bodystatus.PhysicalSymptoms
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.widgets.SymptomInfo

/**
 * Invoking the object, as in PhysicalHeadMap()[NewSymptomType.ACNE], yields the entry built from
 * ACNE.value with the acne icon; FEVER gives null because only the common table holds it.
 */
internal object PhysicalHeadMap : () -> Map<PhysicalSymptoms.NewSymptomType, SymptomInfo> {

    override fun invoke(): Map<PhysicalSymptoms.NewSymptomType, SymptomInfo> {
        // Entries keep the written order ACNE, DIZZINESS, HOT_FLASHES, TINNITUS, BITTER_TASTE when
        // the map is iterated.
        return mapOf(
                PhysicalSymptoms.NewSymptomType.ACNE to SymptomInfo(PhysicalSymptoms.NewSymptomType.ACNE.value, false, R.drawable.log_symptom_head_icon_acne, R.string.symptomheadtype_text_acne),

                PhysicalSymptoms.NewSymptomType.DIZZINESS to SymptomInfo(PhysicalSymptoms.NewSymptomType.DIZZINESS.value, false, R.drawable.log_symptom_head_icon_dizziness, R.string.symptomheadtype_text_dizziness),

                PhysicalSymptoms.NewSymptomType.HOT_FLASHES to SymptomInfo(PhysicalSymptoms.NewSymptomType.HOT_FLASHES.value, false, R.drawable.log_symptom_head_icon_flush, R.string.symptomheadtype_text_flush),

                PhysicalSymptoms.NewSymptomType.TINNITUS to SymptomInfo(PhysicalSymptoms.NewSymptomType.TINNITUS.value, false, R.drawable.log_symptom_head_icon_tinnitus, R.string.symptomheadtype_text_tinnitus),

                PhysicalSymptoms.NewSymptomType.BITTER_TASTE to SymptomInfo(PhysicalSymptoms.NewSymptomType.BITTER_TASTE.value, false, R.drawable.log_symptom_head_icon_bitter_taste, R.string.symptomheadtype_text_bittertaste)
        )
    }
}

/*
 * Builds the stomach symptom group, mapping seven NewSymptomType keys to SymptomInfo entries of
 * value, false flag, icon and label. It completes the four-way split of physical symptoms with the
 * body, common and head tables.
 */
package com.bm.android.thermometer.module.calendar.record.show

import cn.belvatix.be.model.bodystatus.PhysicalSymptoms
import com.bm.android.thermometer.R
import com.bm.android.thermometer.module.home.widgets.SymptomInfo

/**
 * Like its siblings, the object carries no state and may be invoked any number of times.
 */
internal object PhysicalStomachMap : () -> Map<PhysicalSymptoms.NewSymptomType, SymptomInfo> {

    override fun invoke(): Map<PhysicalSymptoms.NewSymptomType, SymptomInfo> {
        // All seven drawables here come from the log_symptom_belly set, which URINARY_FREQUENCY
        // also uses in the body table. A fresh read-only map is returned per call, iterating from
        // MULTI_FART to CRAVINGS; the lookup of CRAVINGS, for example, gives the entry with the
        // increased-appetite icon and the bulimia-named string.
        return mapOf(

                PhysicalSymptoms.NewSymptomType.MULTI_FART to SymptomInfo(PhysicalSymptoms.NewSymptomType.MULTI_FART.value, false, R.drawable.log_symptom_belly_icon_multi_fart, R.string.symptombellytype_text_multifart),

                PhysicalSymptoms.NewSymptomType.VOMIT to SymptomInfo(PhysicalSymptoms.NewSymptomType.VOMIT.value, false, R.drawable.log_symptom_belly_icon_vomit, R.string.symptombellytype_text_vomit2),

                PhysicalSymptoms.NewSymptomType.STOMACHACHE to SymptomInfo(PhysicalSymptoms.NewSymptomType.STOMACHACHE.value, false, R.drawable.log_symptom_belly_icon_stomachache, R.string.symptombellytype_text_stomach),

                PhysicalSymptoms.NewSymptomType.DIARRHOEA to SymptomInfo(PhysicalSymptoms.NewSymptomType.DIARRHOEA.value, false, R.drawable.log_symptom_belly_icon_diarrhoea, R.string.symptombellytype_text_diarrhoea),

                PhysicalSymptoms.NewSymptomType.CONSTIPATION to SymptomInfo(PhysicalSymptoms.NewSymptomType.CONSTIPATION.value, false, R.drawable.log_symptom_belly_icon_constipation, R.string.symptombellytype_text_constipation),

                PhysicalSymptoms.NewSymptomType.LOSS_OF_APPETITE to SymptomInfo(PhysicalSymptoms.NewSymptomType.LOSS_OF_APPETITE.value, false, R.drawable.log_symptom_belly_icon_inappetence, R.string.symptombellytype_text_inappetence),

                PhysicalSymptoms.NewSymptomType.CRAVINGS to SymptomInfo(PhysicalSymptoms.NewSymptomType.CRAVINGS.value, false, R.drawable.log_symptom_belly_icon_increased_appetite, R.string.symptombellytype_text_bulimia)

        )

    }
}

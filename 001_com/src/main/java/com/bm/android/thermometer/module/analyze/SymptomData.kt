/*
 * Holds one symptom's type plus its name and icon as Int values.
 */
package com.bm.android.thermometer.module.analyze

import cn.belvatix.be.model.bodystatus.PhysicalSymptoms

data class SymptomData(
    var type: PhysicalSymptoms.NewSymptomType,
    var name: Int,
    var icon: Int
)

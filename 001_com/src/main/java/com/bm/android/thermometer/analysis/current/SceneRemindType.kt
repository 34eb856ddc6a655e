/*
 * Enumerates six scene reminder kinds, one of which tags each UpdateRecord.
 */
package com.bm.android.thermometer.analysis.current

enum class SceneRemindType {
    LHTest,
    OvulationSymptom,
    Hormone,
    Calendar,
    BBT,
    CMInterpret
}

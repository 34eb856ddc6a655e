package com.bm.android.thermometer.analysis.current

import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPointItem
import com.bm.android.thermometer.storage.mark.ProviderHelper

/**
 * The scene of the current-cycle analysis whose red point is lit (new content since the last visit), in the order the
 * analysis page scrolls to them. AnalyzeCurrentActivity sends it to the scene demo page for users without Prime; null
 * when no red point is lit.
 */
object AnalyzeCurrentInterpretSceneHelper {
    private var currentInterpretRedInfo: SceneRemindType? = null

    fun refreshCurrentInterpretRedInfo() {
        val redPoint = ProviderHelper.analyzeRedPoint()
        currentInterpretRedInfo = when {
            redPoint.isItemLight(AnalyzeRedPointItem.CurrentHormone) -> SceneRemindType.Hormone
            redPoint.isItemLight(AnalyzeRedPointItem.CCRCOvulationInformation) -> SceneRemindType.Calendar
            redPoint.isItemLight(AnalyzeRedPointItem.CCRBBBT) -> SceneRemindType.BBT
            redPoint.isItemLight(AnalyzeRedPointItem.CurrentCycleLHTest) -> SceneRemindType.LHTest
            redPoint.isItemLight(AnalyzeRedPointItem.CurrentCycleCM) -> SceneRemindType.CMInterpret
            redPoint.isItemLight(AnalyzeRedPointItem.CCOSSymptomsCervical)
                || redPoint.isItemLight(AnalyzeRedPointItem.CCOSSymptomsSpotting)
                || redPoint.isItemLight(AnalyzeRedPointItem.CCOSSymptomsSex)
                || redPoint.isItemLight(AnalyzeRedPointItem.CCOSSymptomsBreast) -> SceneRemindType.OvulationSymptom
            else -> null
        }
    }

    fun getCurrentInterpretRedInfo(): SceneRemindType? = currentInterpretRedInfo
}

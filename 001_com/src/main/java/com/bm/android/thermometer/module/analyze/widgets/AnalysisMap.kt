/*
 * Pairs each analysis feature with two ClientSaNames values: an EnterPrimeCenterSource as `source`
 * and a ConfirmPrimeMemberStatusSource as `status`. Holding one constant therefore gives both
 * values together. In every one of the 16 entries, the `status` constant has the same name as the
 * enum constant. The `source` names often differ from it, and all 16 sources are distinct.
 */
package com.bm.android.thermometer.module.analyze.widgets

import cn.belvatix.be.model.sa.ClientSaNames

/**
 * The constructor order is source first, then status; adding an entry needs both values.
 */
enum class AnalysisMap(
    val source: ClientSaNames.EnterPrimeCenterSource,
    val status: ClientSaNames.ConfirmPrimeMemberStatusSource
) {
    /**
     * The source here is TodayAnalysisPage, not a name matching the constant.
     */
    CurrentCycleInterpretation(
        ClientSaNames.EnterPrimeCenterSource.TodayAnalysisPage,
        ClientSaNames.ConfirmPrimeMemberStatusSource.CurrentCycleInterpretation
    ),
    PreviousCycleInterpretation(
        ClientSaNames.EnterPrimeCenterSource.HistoryAnalysisPage,
        ClientSaNames.ConfirmPrimeMemberStatusSource.PreviousCycleInterpretation
    ),
    ConceptionGuidance(
        ClientSaNames.EnterPrimeCenterSource.ConceiveGuidePage,
        ClientSaNames.ConfirmPrimeMemberStatusSource.ConceptionGuidance
    ),
    ConceptionPrediction(
        ClientSaNames.EnterPrimeCenterSource.PregnancyPredictionPage,
        ClientSaNames.ConfirmPrimeMemberStatusSource.ConceptionPrediction
    ),
    SymptomPrediction(
        ClientSaNames.EnterPrimeCenterSource.SymptomPrediction,
        ClientSaNames.ConfirmPrimeMemberStatusSource.SymptomPrediction
    ),
    PMS(
        ClientSaNames.EnterPrimeCenterSource.PMS,
        ClientSaNames.ConfirmPrimeMemberStatusSource.PMS
    ),
    CycleStatistic(
        ClientSaNames.EnterPrimeCenterSource.CycleStatisticPage,
        ClientSaNames.ConfirmPrimeMemberStatusSource.CycleStatistic
    ),
    /**
     * The source is PeriodCount, while the status is PeriodStatistic.
     */
    PeriodStatistic(
        ClientSaNames.EnterPrimeCenterSource.PeriodCount,
        ClientSaNames.ConfirmPrimeMemberStatusSource.PeriodStatistic
    ),
    SymptomStatistic(
        ClientSaNames.EnterPrimeCenterSource.SymptomsStatisticPage,
        ClientSaNames.ConfirmPrimeMemberStatusSource.SymptomStatistic
    ),
    SexScore(
        ClientSaNames.EnterPrimeCenterSource.SexBehaviorPage,
        ClientSaNames.ConfirmPrimeMemberStatusSource.SexScore
    ),
    BBTScore(
        ClientSaNames.EnterPrimeCenterSource.BBTBehaviorPage,
        ClientSaNames.ConfirmPrimeMemberStatusSource.BBTScore
    ),
    CMScore(
        ClientSaNames.EnterPrimeCenterSource.CMBehaviorPage,
        ClientSaNames.ConfirmPrimeMemberStatusSource.CMScore
    ),
    LHScore(
        ClientSaNames.EnterPrimeCenterSource.LHTestBehaviorPage,
        ClientSaNames.ConfirmPrimeMemberStatusSource.LHScore
    ),
    SimilarCurves(
        ClientSaNames.EnterPrimeCenterSource.ChartLikeMePage,
        ClientSaNames.ConfirmPrimeMemberStatusSource.SimilarCurves
    ),
    CurvesOverlay(
        ClientSaNames.EnterPrimeCenterSource.HistoryPeriodOverlayPage,
        ClientSaNames.ConfirmPrimeMemberStatusSource.CurvesOverlay
    ),
    /**
     * ExportData pairs the data-export page source with the ExportData status.
     */
    ExportData(
        ClientSaNames.EnterPrimeCenterSource.AnalysisDataExportPage,
        ClientSaNames.ConfirmPrimeMemberStatusSource.ExportData
    )
}

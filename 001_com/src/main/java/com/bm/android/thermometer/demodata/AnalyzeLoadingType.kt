package com.bm.android.thermometer.demodata

/**
 * Marks a LoadingState with the analysis step it belongs to: body status, ring sync or hormone status.
 */
sealed interface AnalyzeLoadingType {
    val state: LoadingState

    data class BodyStatus(override val state: LoadingState) : AnalyzeLoadingType

    data class RingSync(override val state: LoadingState) : AnalyzeLoadingType

    data class HarmoneStatus(override val state: LoadingState) : AnalyzeLoadingType
}

package com.bm.android.thermometer.analysis.mood

class PhaseDayMoodInfo(
    val menstruationPhaseCount: Int, val follicularPhaseCount: Int,
    val luteal1PhaseCount: Int, val luteal2PhaseCount: Int
) {

    val phaseCount = menstruationPhaseCount + follicularPhaseCount + luteal1PhaseCount + luteal2PhaseCount

    /**
     * One entry per day across all four phases, each with its own empty lists. For example, counts
     * 5, 9, 7 and 7 give 28 entries.
     */
    val moodList = MutableList(phaseCount) { DayMoodInfo(0, 0, mutableListOf(), mutableListOf()) }
}

/*
 * Lists the tracked statistics, each with its window length in days. The constant's name is both
 * the storage key prefix and the reported property name, so renaming one orphans its stored
 * counts.
 */
package com.bm.android.thermometer.statistics

/**
 * period sets how many days are summed and kept; a period of 0 would sum nothing and remove every
 * stored day, including today.
 */
enum class SensorUserPeriodType(val period: Int) {
    NumberOfCurrentCycleInterPretationClicksInRecent7Days(7),
    NumberOfHistoryCycleInterpretationClicksInRecent7Days(7),
    NumberOfConceptionGuidenceClicksInRecent7Days(7),
    NumberOfConceptionPredictionClicksInRecent7Days(7),
    NumberOfSymotomPredictionClicksInRecent7Days(7),
    NumberOfPMSClicksInRecent7Days(7),
    NumberOfMoodInterpretationClicksInRecent7Days(7),
    NumberOfSexScoringClicksInRecent7Days(7),
    NumberOfBBTScoringClicksInRecent7Days(7),
    NumberOfCMScoringClicksInRecent7Days(7),
    NumberOfLHScoringClicksInRecent7Days(7),
    NumberOfChartLikeMeClicksInRecent7Days(7),
    NumberOfChartOverlayClicksInRecent7Days(7),
    NumberOfCycleStatisticsClicksInRecent7Days(7),
    NumberOfPeriodStatisticsClicksInRecent7Days(7),
    NumberOfSymptomStatisticsClicksInRecent7Days(7),
    NumberOfPhysicalSymptomsRecordInRecent7Days(7),
    TimesOfMoodRecordInRecent7Days(7),
    TimesOfSexRecordInRecent7Days(7),
    TimesOfCMRecordInRecent7Days(7),
    TimesOfManualBBTRecordInRecent7Days(7),
    TimesOfLHRecordInRecent7Days(7),
    TimesOfHCGRecordInRecent7Days(7),
    /**
     * Sums today and the 29 days before it.
     */
    NumberOfAppStartInRecent30days(30),
}

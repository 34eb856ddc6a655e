/*
 * Data holder pairing an A/B test name with its current value.
 */
package com.bm.android.thermometer.statistics

data class ABTestResult(val abName: String, var abValue: String)

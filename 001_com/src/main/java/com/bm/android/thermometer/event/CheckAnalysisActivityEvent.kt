/*
 * Immutable event payload carrying a code and a user id.
 */
package com.bm.android.thermometer.event

data class CheckAnalysisActivityEvent(val code: Int, val userId: Int) {
}

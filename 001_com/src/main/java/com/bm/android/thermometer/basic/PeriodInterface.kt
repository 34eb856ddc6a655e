/*
 * Callback contract for fetching period detail and showing analysis progress.
 */
package com.bm.android.thermometer.basic

interface PeriodInterface {
    fun getDetailFromServer()
    fun showAnalyzeProgressView(needRefreshPeriod: Boolean)
}

package com.bm.android.thermometer.module.home.extend

import cn.belvatix.be.model.bodystatus.FSHTestResult
import cn.belvatix.be.model.bodystatus.StripTestResult
import com.bm.android.thermometer.bmtools.helper.toIntTimestamp

/**
 * Returns two fixed groups, newest first. 28 * 24 * 60 * 60 = 2,419,200, which is one 28-day span
 * when timestamps count seconds.
 */
private fun getEmulateFSH(): List<PeriodFSHGroupData> {
    return listOf(
        PeriodFSHGroupData(
            (System.currentTimeMillis().toIntTimestamp()) - 28 * 24 * 60 * 60,
            System.currentTimeMillis().toIntTimestamp(),//结束日期为今天
            listOf(
                FSHTestResult().apply {
                    fsh = 24
                    resultType = StripTestResult.ResultType.LOW.value
                    timestamp = System.currentTimeMillis().toIntTimestamp()
                },
                FSHTestResult().apply {
                    fsh = 25
                    resultType = StripTestResult.ResultType.HIGH.value
                    // These offsets keep each list newest first, the order HistoryFSHViewModel
                    // gives to results within one record.
                    timestamp = System.currentTimeMillis().toIntTimestamp() - 60000
                },
                FSHTestResult().apply {
                    fsh = 27
                    resultType = StripTestResult.ResultType.HIGH.value
                    timestamp = System.currentTimeMillis().toIntTimestamp() - 170000
                }
            )
        ),

        PeriodFSHGroupData(
            (System.currentTimeMillis().toIntTimestamp()) - 56 * 24 * 60 * 60,
            (System.currentTimeMillis().toIntTimestamp()) - 28 * 24 * 60 * 60,
            listOf(
                FSHTestResult().apply {
                    fsh = 24
                    resultType = StripTestResult.ResultType.LOW.value
                    timestamp = System.currentTimeMillis().toIntTimestamp()
                },
                FSHTestResult().apply {
                    fsh = 25
                    resultType = StripTestResult.ResultType.HIGH.value
                    timestamp = System.currentTimeMillis().toIntTimestamp() - 60000
                },
                FSHTestResult().apply {
                    fsh = 27
                    resultType = StripTestResult.ResultType.HIGH.value
                    timestamp = System.currentTimeMillis().toIntTimestamp() - 170000
                }
            )
        ),
    )
}

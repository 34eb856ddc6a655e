/*
 * Helpers that map an FSH strip result to a string resource and a concentration.
 */
package com.bm.android.thermometer.storage.body

import cn.belvatix.be.model.bodystatus.FSHTestResult
import cn.belvatix.be.model.bodystatus.StripTestResult
import com.base.strings.femometer.R

fun FSHTestResult.toPN(): Int {
    // Only a LOW result gives negative; every other type gives positive.
    return if (this.resultType == StripTestResult.ResultType.LOW.value) R.string.hcg_negative else R.string.hcg_positive
}
fun FSHTestResult.toConcentration() : Int {
    // For example, fsh 5 gives 20.
    return this.fsh * 4
}

/*
 * A contract for cancelling every in-flight request, together with a snapshot of the request count
 * and whether requests can be cancelled.
 */
package com.bm.android.thermometer.sys.widgets.lollypoprequest

interface BelvatixRequestOperator{
    data class RequestStatisticInfo(val requestCount:Int,val cancelable:Boolean)
    fun disposeAllRequesting()
}

/*
 * Loads period data for the export screen in a coroutine of the given scope. It then redraws the
 * footer, pregnancy item, button and cycle sections, in that order.
 */
package com.bm.android.thermometer.module.prime.export

import android.content.Context
import cn.belvatix.be.model.PeriodInfo
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.bmtools.helper.DataLoadHelper
import kotlinx.coroutines.CoroutineScope

/**
 * ExportDataActivity 的扩展方法：加载经期数据后刷新页面
 */
fun ExportDataActivity.loadPeriodData(scope: CoroutineScope, context: Context, periodInfo: PeriodInfo) {
    scope.launchWithCatch {
        DataLoadHelper.loadPeriodData(context, periodInfo)
        // These refresh calls run after the load in the same coroutine, so they run only once it
        // has finished without throwing.
        initFooter()
        refreshPregnantItem()
        refreshButton()
        refreshCycle()
    }
}

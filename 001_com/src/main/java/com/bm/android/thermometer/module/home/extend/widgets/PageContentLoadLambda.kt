/*
 * Runs as a suspend block with a CoroutineScope receiver: it launches a child job in that scope,
 * stores the host's combined period groups for addVirtual in listData, then sets isLoading to
 * false.
 */
package com.bm.android.thermometer.module.home.extend.widgets

import androidx.compose.runtime.MutableState
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.module.home.extend.PeriodTempUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads the period list on the IO dispatcher and clears the loading flag when done.
internal class PageContentLoadLambda(
    private val isLoading: MutableState<Boolean>,
    private val host: CombineTemperaturePeriodList,
    private val addVirtual: Boolean,
    private val listData: MutableState<List<PeriodTempUtil.PeriodTempGroupData>>,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launchWithCatch(doFinally = {
            isLoading.value = false
        }) {
            listData.value = withContext(Dispatchers.IO) {
                // Passes the IO scope from withContext to the host, not the outer scope.
                host.getCombineTempPeriodInfo(addVirtual, this)
            }
        }
    }
}

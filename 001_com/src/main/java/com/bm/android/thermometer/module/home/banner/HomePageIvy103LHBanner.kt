package com.bm.android.thermometer.module.home.banner

import android.text.TextUtils
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.bodystatus.StripTestResult
import com.basic.IVYDataEvent
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.LoginScope
import com.bm.android.thermometer.ble.fastble.ScanConnectState
import com.bm.android.thermometer.ble.ivy_103.Ivy103DeviceManage
import com.bm.android.thermometer.ble.ivy_103.Ivy103EventReport
import com.bm.android.thermometer.module.home.banner.ivy103.Ivy103DataSyncHelper
import com.drake.channel.receiveEvent
import com.orhanobut.logger.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Stable
class HomePageIvy103LHBanner {

    private val TAG: String = HomePageIvy103LHBanner::class.java.simpleName

    private val deviceManage: Ivy103DeviceManage
        get() = Ivy103DeviceManage

    //本地今天的结果,按时间倒序
    private val mTodayResults: MutableState<List<StripTestResult>> = mutableStateOf(emptyList())

    private suspend fun queryToadyLastResult() {
        // The database query runs on IO; the state write below switches back to Main.
        withContext(Dispatchers.IO) {
            //查询今天的记录,按时间倒序排列
            val results =
                Ivy103DbHelper.queryToadyRecentlyResults()
            val recentlyResults = todayRecentlyTestResult(results)
            withContext(Dispatchers.Main) {
                // toList stores a separate list, so later changes to the sorted working list do
                // not reach the UI state.
                mTodayResults.value = recentlyResults.toList()
            }
        }
    }

    private fun todayRecentlyTestResult(results: List<StripTestResult>): List<StripTestResult> {
        val recentlyResults = results.toMutableList()
        // Negating the timestamp sorts newest first, e.g. times 100, 300, 200 end up as 300, 200,
        // 100.
        recentlyResults.sortBy { -it.timestamp }
        return recentlyResults
    }

    private val contentState: MutableState<Ivy103ReportEvent?> = mutableStateOf(null)

    /**
     * 创建并监听连接状态的变化
     */
    @Composable
    fun ObserveState(scope: CoroutineScope) {

        var connectState by remember {
            mutableStateOf<ScanConnectState?>(null)
        }

        val owner = LocalLifecycleOwner.current

        // Keyed on the lifecycle owner, so a new owner disposes and re-registers all listeners.
        DisposableEffect(owner) {

            owner.receiveEvent<IVYDataEvent> { event ->
                when (event) {
                    is IVYDataEvent.OnDataReceivedEvent -> {
                        val result = StripTestResultEx.parseFromUrlQuery(event.requestUrl)
                        Logger.i(
                            "$TAG IVYDataEvent.OnDataReceivedEvent ${
                                TextUtils.join(
                                    ",",
                                    result
                                )
                            }"
                        )
                        // A URL that parses to no results triggers neither a reload nor a state
                        // change.
                        if (result.isNotEmpty()) {
                            queryToadyLastResult()
                            // This only signals that something changed; the parsed values are not
                            // passed on, and the list shown comes from mTodayResults after the
                            // query above.
                            contentState.value =
                                Ivy103ReportEvent.ResultChanged(StripTestResult())
                        }
                    }
                    else -> {
                        //not handle at here
                    }
                }
            }

            scope.launchWithCatch {
                // This collection belongs to scope, not to this effect, so onDispose does not stop
                // it.
                deviceManage.eventReport.asFlow()
                    .collect { event ->
                        when (event) {
                            is Ivy103EventReport.ProcessState -> {
                                contentState.value = Ivy103ReportEvent.ProcessOrError(event)
                            }
                            else -> {
                                //not handle at here!
                            }
                        }
                    }
            }

            val liveDataObserver = Observer<ScanConnectState> {
                if (connectState != it) {
                    connectState = it
                }
                if (it == ScanConnectState.Connected) {
                    scope.launchWithCatch {
                        //重新查询并设置状态
                        deviceManage.getProcessState(1000L)?.let { process ->
                            contentState.value = Ivy103ReportEvent.ProcessOrError(process)
                        }
                    }
                    // Sync errors are only logged here, not passed back to the caller.
                    LoginScope.launchWithCatch(onFinished = { r ->
                        r.exceptionOrNull()?.let { e ->
                            e.printStackTrace()
                            Logger.i("$TAG ObserveState connect query action exception:${e.message}")
                        }
                    }) {
                        //连接之后短暂的需要等待一下，不然同步数据马上会失败！
                        delay(1000)
                        Ivy103DataSyncHelper.syncDataFromDevice(DeviceType.IVY103)
                    }
                }
            }
            // observeForever is not bound to any lifecycle, so the removeObserver in onDispose is
            // what stops callbacks once this effect leaves composition.
            deviceManage.deviceState.observeForever(liveDataObserver)

            onDispose {
                deviceManage.deviceState.removeObserver(liveDataObserver)
            }
        }

        //查询今天的结果
        LaunchedEffect(Unit) {
            scope.launch {
                queryToadyLastResult()
            }
        }

    }

}

/*
 * Keeps a home-page banner for the IVY103 strip reader in step with the device and draws its
 * screens in Compose. While ObserveState is in composition it listens to three sources:
 * data-received events from the channel bus, the device manager's event-report flow, and its
 * connection-state LiveData. Each source either replaces the private contentState or reloads
 * today's results. When the device reports Connected, the code re-reads the process state and,
 * after a one-second pause, syncs data from the device. Ivy103Content maps a report event to a
 * result layout, a two-step progress guide, a device sync or an error panel whose text
 * getIvy103ErrorDesc picks from the error kind.
 */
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
import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import cn.belvatix.be.model.bodystatus.OvulationTestResult
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.LottieFromAssert
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.MyTextStyleTheme
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.thermometer.widgets.FeoTimeUtil
import com.base.strings.femometer.R
import com.drake.channel.receiveTag
import kotlin.math.roundToInt

@Stable
class HomePageIvy103LHBanner {

    /**
     * Class simple name, prefixed to every log line written here.
     */
    private val TAG: String = HomePageIvy103LHBanner::class.java.simpleName

    /**
     * Getter that returns the Ivy103DeviceManage object, so every use below reaches the same
     * shared device manager.
     */
    private val deviceManage: Ivy103DeviceManage
        get() = Ivy103DeviceManage

    //本地今天的结果,按时间倒序
    private val mTodayResults: MutableState<List<StripTestResult>> = mutableStateOf(emptyList())

    /**
     * Queries and sorts on the IO dispatcher, then switches to Main just to publish the list, so
     * the MutableState is written on the UI thread. Called when the effect first runs and whenever
     * a data event parses at least one result.
     */
    private suspend fun queryToadyLastResult() {
        withContext(Dispatchers.IO) {
            //查询今天的记录,按时间倒序排列
            val results =
                Ivy103DbHelper.queryToadyRecentlyResults()
            val recentlyResults = todayRecentlyTestResult(results)
            withContext(Dispatchers.Main) {
                mTodayResults.value = recentlyResults.toList()
            }
        }
    }

    /**
     * Copies the input before sorting, so the caller's list is left untouched. Negating the
     * timestamp as the key gives descending order: timestamps 100, 300, 200 become keys -100,
     * -300, -200 and sort to 300, 200, 100, newest first.
     */
    private fun todayRecentlyTestResult(results: List<StripTestResult>): List<StripTestResult> {
        val recentlyResults = results.toMutableList()
        recentlyResults.sortBy { -it.timestamp }
        return recentlyResults
    }

    /**
     * Latest report to show; null until the first event arrives. The data event, the report flow
     * and the connection observer all write it, so whichever fires last wins.
     */
    private val contentState: MutableState<Ivy103ReportEvent?> = mutableStateOf(null)

    /**
     * 创建并监听连接状态的变化
     */
    @Composable
    fun ObserveState(scope: CoroutineScope) {

        // Remembered across recompositions, so the observer can compare each new connection state
        // with the previous one.
        var connectState by remember {
            mutableStateOf<ScanConnectState?>(null)
        }

        val owner = LocalLifecycleOwner.current

        // Keyed on the lifecycle owner: if the owner changes, onDispose runs for the old owner and
        // every listener is registered again for the new one.
        DisposableEffect(owner) {

            // receiveEvent is bound to the owner's lifecycle and returns a Job. Its block may
            // suspend, which lets it call queryToadyLastResult directly.
            val eventJob = owner.receiveEvent<IVYDataEvent> { event ->
                when (event) {
                    is IVYDataEvent.OnDataReceivedEvent -> {
                        // Parses the request URL carried by the event into a list of results; the
                        // log joins them with commas.
                        val result = StripTestResultEx.parseFromUrlQuery(event.requestUrl)
                        Logger.i(
                            "$TAG IVYDataEvent.OnDataReceivedEvent ${
                                TextUtils.join(
                                    ",",
                                    result
                                )
                            }"
                        )
                        // An empty parse leaves both states untouched. Otherwise today's list is
                        // reloaded and contentState becomes ResultChanged wrapping a newly
                        // constructed StripTestResult.
                        if (result.isNotEmpty()) {
                            queryToadyLastResult()
                            contentState.value =
                                Ivy103ReportEvent.ResultChanged(StripTestResult())
                        }
                    }
                    else -> {
                        //not handle at here
                    }
                }
            }

            // Collects the device manager's event-report LiveData as a Flow in the caller's scope.
            // Only ProcessState events change contentState; every other kind is ignored.
            scope.launchWithCatch {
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

            // Runs for every connection state the LiveData delivers, including the current value,
            // if one is set, at registration.
            val liveDataObserver = Observer<ScanConnectState> {
                if (connectState != it) {
                    connectState = it
                }
                // Only Connected triggers work: a process-state query passing 1000L, whose
                // non-null reply replaces contentState, and a data sync launched in LoginScope.
                if (it == ScanConnectState.Connected) {
                    scope.launchWithCatch {
                        //重新查询并设置状态
                        deviceManage.getProcessState(1000L)?.let { process ->
                            contentState.value = Ivy103ReportEvent.ProcessOrError(process)
                        }
                    }
                    // onFinished receives a Result, so a failure in the delay or the sync is
                    // printed and logged here.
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
            // observeForever ignores lifecycle, so this observer stays active until it is removed
            // explicitly.
            deviceManage.deviceState.observeForever(liveDataObserver)

            // Removing the observer and cancelling the event job are both needed; otherwise they
            // keep updating this banner's state after it leaves composition.
            onDispose {
                deviceManage.deviceState.removeObserver(liveDataObserver)
                eventJob.cancel()
            }
        }

        //查询今天的结果
        LaunchedEffect(Unit) {
            // Loads today's results once when ObserveState first enters composition;
            // LaunchedEffect(Unit) does not rerun on recomposition.
            scope.launch {
                queryToadyLastResult()
            }
        }

    }

}

/**
 * Chooses the banner body from the latest report. A null status, or any event or process state not
 * matched below, draws nothing.
 */
@Composable
internal fun Ivy103Content(
    status: Ivy103ReportEvent?,
) {
    when (status) {
        is Ivy103ReportEvent.Result -> {
            HomePageIvyDeviceResultLayout(status.record)
        }

        is Ivy103ReportEvent.ProcessOrError -> {
            when (status.state) {
                Ivy103EventReport.ProcessState.WaitSampleState -> {
                    Ivy103ProcessState(
                        isWaitingSample = true,
                        deviceType = DeviceType.IVY103
                    )
                }

                Ivy103EventReport.ProcessState.AnalyzingState -> {
                    Ivy103ProcessState(
                        isWaitingSample = false,
                        deviceType = DeviceType.IVY103
                    )
                }

                // Draws nothing and starts one device sync each time this branch enters
                // composition. Because it is keyed on Unit, the sync does not repeat while the
                // state stays DetectCompleteState.
                Ivy103EventReport.ProcessState.DetectCompleteState -> {
                    LaunchedEffect(Unit) {
                        Ivy103DataSyncHelper.syncDataFromDevice(DeviceType.IVY103)
                    }
                }

                is Ivy103EventReport.ProcessState.ErrorState -> {
                    // The cast narrows status.state to ErrorState, the type Ivy103ErrorInfo
                    // expects.
                    Ivy103ErrorInfo(state = status.state as Ivy103EventReport.ProcessState.ErrorState)
                }

                else -> {}
            }
        }

        else -> {}
    }
}

//region 01. 正常状态

@PreviewDayNight
@Composable
private fun PreNormalState() {
    // Preview of the result layout with no record.
    ImmersePage(true) {
        HomePageIvyDeviceResultLayout(null)
    }
}

//endregion

//region 02. Process进度状态
@PreviewDayNight
@Composable
private fun PreProcess() {
    // Preview of step 2, the analyzing screen.
    ImmersePage(true) {
        Ivy103ProcessState(isWaitingSample = false, deviceType = DeviceType.IVY103)
    }
}

/**
 * Fills its parent with a heading, a step title, a guide area that takes the remaining height, and
 * a step counter at the bottom. isWaitingSample picks step 1, a sample picture with one hint, or
 * step 2, a progress animation with two hints.
 */
@Composable
fun Ivy103ProcessState(
    isWaitingSample: Boolean,
    deviceType: DeviceType,
) {
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        HeightSpace(height = 24.dp)
        // IVY103 shows the lh string; any other device type falls back to home_banner_fsh.
        Text(
            stringResource(id = if (deviceType == DeviceType.IVY103) R.string.lh else R.string.home_banner_fsh),
            fontWeight = FontWeight.Medium,
            style = MyTextStyleTheme.body1
        )
        HeightSpace(height = 5.dp)
        // title
        Text(
            stringResource(if (isWaitingSample) R.string.curve_ivy_201_step1_title else R.string.curve_ivy_201_step2_title),
            Modifier.fillMaxWidth(0.7f),
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MyTextStyleTheme.h6
        )

        //region  _______ guide area _______
        val context = LocalContext.current
        // weight(1f) gives the guide area whatever height the fixed texts and spacers leave, so
        // the picture and animation shrink instead of pushing the counter out.
        Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
            if (isWaitingSample) {
                HeightSpace(height = 4.dp)
                // FillHeight scales the picture to the weighted height and lets its width follow
                // the aspect ratio.
                Image(
                    painter = painterResource(id = com.bm.android.thermometer.module.bind.R.drawable.home_ivy103_guide_pic_step1),
                    contentDescription = null,
                    Modifier.weight(1f),
                    contentScale = ContentScale.FillHeight,
                )
                HeightSpace(height = 8.dp)
                Text(
                    text = "* " + context.getString(R.string.curve_ivy_201_step1),
                    Modifier.fillMaxWidth(0.7f),
                    color = MyColorTheme.subButtonText,
                    textAlign = TextAlign.Center,
                    maxLines = 3,
                    style = MyTextStyleTheme.body2
                )
            } else {
                // The 2f and 1f spacers split the free height two to one, so the animation sits
                // below the middle, with twice as much space above it as below.
                Column(Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
                    Spacer(Modifier.weight(2f))
                    LottieFromAssert(assetName = "home_progress_an.json", modifier = Modifier.fillMaxWidth(0.7f))
                    Spacer(Modifier.weight(1f))
                }
                Text(
                    text = "* " + context.getString(R.string.curve_ivy_201_step2),
                    Modifier.fillMaxWidth(0.8f),
                    color = MyColorTheme.subButtonText,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    style = MyTextStyleTheme.body2
                )
                Text(
                    text = "* " + context.getString(R.string.cycle_ivy103_step22),
                    Modifier.fillMaxWidth(0.75f),
                    color = MyColorTheme.subButtonText,
                    textAlign = TextAlign.Center,
                    maxLines = 2,
                    style = MyTextStyleTheme.body2
                )
            }
        }
        //endregion

        HeightSpace(height = 6.5.dp)
        // Builds the counter from the step label, the step number and a smaller, 80% opaque "/2".
        // Waiting for a sample reads as step 1/2; analyzing reads as 2/2.
        Text(buildAnnotatedString {
            append(stringResource(id = R.string.curve_ivy_201_step))
            append(if (isWaitingSample) "1" else "2")
            withStyle(SpanStyle(fontSize = 12.sp, color = MyColorTheme.textMain.copy(alpha = 0.8F))) {
                append("/2")
            }
        }, style = MyTextStyleTheme.body2)
        HeightSpace(height = 35.dp)
    }
}

//endregion

//region 04. 公共区域
@Composable
fun Ivy103ErrorInfo(state: Ivy103EventReport.ProcessState.ErrorState) {
    // Layers the banner date at the top centre over the error heading and description, which are
    // centred in the box.
    Box(Modifier.fillMaxSize()) {
        Box(Modifier.align(Alignment.TopCenter)) {
            ComposeHomePageBannerDate()
        }

        Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painterResource(id = com.bm.android.thermometer.R.drawable.ivy201_error_icon), null, Modifier.size(25.dp)
                )
                WidthSpace(width = 6.dp)

                Text(
                    text = stringResource(R.string.curve_ivy_201_error),
                    color = Color(0xFFF85655),
                    fontWeight = FontWeight.Medium,
                    style = MyTextStyleTheme.h6
                )
            }

            HeightSpace(height = 7.dp)
            val context = LocalContext.current
            val getErrorDesc = getIvy103ErrorDesc(context, state)
            Text(
                text = getErrorDesc,
                modifier = Modifier.fillMaxWidth(0.7f),
                textAlign = TextAlign.Center,
                style = MyTextStyleTheme.body1
            )
        }
    }
}

/**
 * Maps an error state to its description. UnknownException and DetectException share the first
 * message, and SampleTimeout and PaperPullOut each get their own. Any other error state returns an
 * empty string, so Ivy103ErrorInfo shows only the icon and heading.
 */
private fun getIvy103ErrorDesc(context: Context, errorCode: Ivy103EventReport.ProcessState.ErrorState): String {
    return when (errorCode) {
        Ivy103EventReport.ProcessState.ErrorState.UnknownException, Ivy103EventReport.ProcessState.ErrorState.DetectException -> {
            context.getString(R.string.curve_ivy_103_error1)
        }

        Ivy103EventReport.ProcessState.ErrorState.SampleTimeout -> {
            context.getString(R.string.curve_ivy_103_error2)
        }

        Ivy103EventReport.ProcessState.ErrorState.PaperPullOut -> {
            context.getString(R.string.curve_ivy_103_error3)
        }

        else -> ""
    }
}

//endregion

/*
 * Shows sync-progress cards as a Compose overlay on top of the current activity's content view,
 * with one path for the home screen and one for other screens. Each overlay is a ComposeView
 * tagged SyncViewTag plus a lifecycle-scoped job that suspends until cancelled; its onFinally
 * calls clearSyncJob, which removes the tagged view and sets the job field back to null, so a null
 * field means a new overlay may be added. The non-home overlay reads the single analyzeSync state
 * and closes itself once its result card has animated in. The home overlay reads homeSyncList,
 * which holds at most one entry per AnalyzeLoadingType subclass, and stays until its job is
 * cancelled. Callers start a sync with showAnalysizingView or showRingSync and end it with
 * analysizeComplete or completeRingSync, which swap the Loading entry for Success or Failed so the
 * cards recompose.
 */
package com.bm.android.thermometer.demodata

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.base.strings.femometer.R
import com.basic.application.ActivityStackManager
import com.basic.application.BaseApplication
import com.basic.util.ToastManager
import com.basic.util.launchWithCatch
import com.bm.android.thermometer.basic.LoginScope
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.module.MainActivity
import com.bm.android.thermometer.period.PeriodInfoManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import android.app.Activity
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.base.strings.femometer.R as StringR
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PercentRectShape
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.theme.isDarkMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.ThemeColor

/**
 * 显示首页刷新同步
 */
internal object HomeAnalysizingProgressManager {
    /**
     * Both overlays use this one tag, so clearSyncJob finds a view by tag alone and removes the
     * first match in the content container.
     */
    @Suppress("PrivatePropertyName")
    private const val SyncViewTag = "HomeAnalyze_SyncViewTag"
    /**
     * A non-null value marks an overlay as live, and the show paths check it so they never add a
     * second overlay of the same kind.
     */
    private var syncJob: Job? = null// 非首页时显示顶向下的状态
    private var homeSyncJob: Job? = null// 在首页时显示再下面的状态

    // 再顶向下动画的同步状态，显示完就不见，一般用于体温同步成功后
    private val analyzeSync: MutableState<AnalyzeLoadingType.BodyStatus?> =
        mutableStateOf(null)

    //首页底部的动画一直存在
    private val homeSyncList: MutableState<List<AnalyzeLoadingType>> = mutableStateOf(listOf())

    /**
     * 显示分析中 view
     */
    fun showAnalysizingView(userStorage: UserStorage, needRefreshPeriod: Boolean) {
        // Runs on the main thread because it mutates Compose state and adds views to the activity.
        LoginScope.launchWithCatch(Dispatchers.Main) {
            // Waits 500 ms before it reads the top activity.
            delay(500)
            if (needRefreshPeriod) {
                // 是否要刷新下 detail 的数据，在 home 上显示经/期和 ava
                getPeriodDetailAfterUploadBodyStatus(userStorage)
            }
            // If the top activity is not an AppCompatActivity, nothing is shown and no completion
            // is scheduled.
            val currentActivity = ActivityStackManager.getTopActivity() as? AppCompatActivity
            if (currentActivity == null) return@launchWithCatch
            //其它界面需要时时下拉的动画
            if (currentActivity !is MainActivity) {
                // Setting the state first means the overlay created just below composes with a
                // Loading card from its first frame.
                analyzeSync.value = AnalyzeLoadingType.BodyStatus(LoadingState.Loading)
                if (syncJob == null) {
                    showNonHomeSyncJob(currentActivity)
                }
                // A BodyStatus card is dropped from the home list so that the same analysis is not
                // shown in both places.
                val needRemove =
                    homeSyncList.value.firstOrNull { it is AnalyzeLoadingType.BodyStatus } // 当体温同步在显示时，调用此接口则将点点移除
                if (needRemove != null) {
                    homeSyncList.value =
                        homeSyncList.value.toMutableList().apply {
                            removeAll { it is AnalyzeLoadingType.BodyStatus }
                        }
                }
            } else {
                // On the home screen the card joins the home list, and addHomeSyncState clears
                // analyzeSync.
                addHomeSyncState(currentActivity, AnalyzeLoadingType.BodyStatus(LoadingState.Loading))
            }
            // With no period refresh there is no server callback to end the sync, so it is marked
            // Failed after a further 2200 ms, about 2.7 s after the call. With a refresh,
            // getPeriodDetailAfterUploadBodyStatus reports the result instead.
            if (needRefreshPeriod.not()) {
                delay(2200)
                analysizeComplete(false)
            }
        }
    }

    /**
     * Needs the home activity because it may create the home overlay if none is showing.
     */
    fun showRingSync(homeActivity: ComponentActivity) {
        addHomeSyncState(homeActivity, AnalyzeLoadingType.RingSync(LoadingState.Loading))
    }

    /**
     * Takes effect only if a RingSync card is already in the home list; otherwise
     * updateHomeSyncState returns false and nothing changes.
     */
    fun completeRingSync(success: Boolean) {
        updateHomeSyncState(
            AnalyzeLoadingType.RingSync(
                state = if (success) LoadingState.Success else LoadingState.Failed,
            ),
        )
    }

    /**
     * Each call builds a new list, so the MutableState sees a new value and the home overlay
     * recomposes.
     */
    internal fun addHomeSyncState(homeActivity: ComponentActivity, type: AnalyzeLoadingType) {
        homeSyncList.value = homeSyncList.value.toMutableList().apply {
            // Removing by exact class keeps one card per kind and moves the new one to the end.
            // Example: [BodyStatus, RingSync] plus BodyStatus(Loading) gives [RingSync,
            // BodyStatus(Loading)].
            removeIf { it.javaClass == type.javaClass }
            add(type)
        }
        if (homeSyncJob == null) {
            showHomeSyncJob(homeActivity)
        }
        // Once the BodyStatus card is on the home list, the non-home state is cleared so it is not
        // tracked twice.
        if (type is AnalyzeLoadingType.BodyStatus) {
            if (analyzeSync.value != null) {
                analyzeSync.value = null
            }
        }
    }

    /**
     * Replaces the card of the same class where it stands, keeping the order. Example:
     * [BodyStatus(Loading), RingSync(Loading)] with RingSync(Success) gives [BodyStatus(Loading),
     * RingSync(Success)] and returns true. It returns false when no card of that class is present.
     */
    internal fun updateHomeSyncState(
        type: AnalyzeLoadingType,
    ): Boolean {
        val list = homeSyncList.value.toMutableList()
        val index = list.indexOfFirst { it.javaClass == type.javaClass }
        return if (index != -1) {
            list[index] = type
            homeSyncList.value = list
            true
        } else {
            false
        }
    }

    /**
     * Builds the non-home overlay; the caller must have set analyzeSync first, since the view
     * shows nothing while it is null.
     */
    internal fun showNonHomeSyncJob(topActivity: ComponentActivity) {
        ComposeView(topActivity).apply {
            setContent {
                // Reading analyzeSync.value inside setContent makes this view recompose whenever
                // the state changes.
                HomeAnalysizingView(
                    showStabilityLoading = true,
                    showRightLoading = false,
                    states = listOfNotNull(analyzeSync.value),
                    // Once the result card has shown, cancelling runs onFinally,
                    // which removes this view and sets syncJob back to null.
                    onComplete = { syncJob?.cancel() },
                )
            }
            // Match-parent width and wrap-content height keep the overlay to the height of its
            // cards at the top of the content frame.
            tag = SyncViewTag
            val layout = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            getContentViewGroup(topActivity).addView(this, layout)
            // The job is tied to this activity's lifecycleScope, and its onFinally calls
            // clearSyncJob(false, topActivity) to take the view down.
            syncJob = topActivity.lifecycleScope.launchWithCatch(
                onFinally = {
                    clearSyncJob(false, topActivity)
                },
            ) {
                // 挂起直到被取消，取消后移除 view
                suspendCancellableCoroutine<Unit> { }
            }
        }
    }

    fun dismissAnalysizeLoadingImmediately() {
        // Cancelling runs onFinally, which removes the home view and sets homeSyncJob back to
        // null.
        homeSyncJob?.cancel()
    }

    /**
     * First tries the home list; only if no BodyStatus card is there and a non-home sync is live
     * is analyzeSync updated. If neither holds, the result is dropped.
     */
    internal fun analysizeComplete(success: Boolean) {
        val status = AnalyzeLoadingType.BodyStatus(if (success) LoadingState.Success else LoadingState.Failed)
        LoginScope.launchWithCatch(Dispatchers.Main) {
            // Launched on the main scope because callers, such as the server callback, may run off
            // the main thread.
            if (updateHomeSyncState(status).not() && analyzeSync.value != null) {
                analyzeSync.value = status
            }
        }
    }

    /**
     * Called from each overlay's onFinally; the cancel inside is on the job that is already
     * ending, and setting the field to null lets the next show call create a fresh overlay.
     */
    internal fun clearSyncJob(
        isHomeSync: Boolean,
        topActivity: ComponentActivity,
    ) {
        if (isHomeSync) {
            homeSyncJob?.let {
                val contentContainer = getContentViewGroup(topActivity)
                // The lookup uses the shared tag, so it takes the first tagged view in the
                // container.
                val jobView = contentContainer.findViewWithTag<View>(SyncViewTag)
                if (jobView != null) {
                    contentContainer.removeView(jobView)
                }
                it.cancel()
                homeSyncJob = null
            }
        } else {
            syncJob?.let {
                val contentContainer = getContentViewGroup(topActivity)
                val jobView = contentContainer.findViewWithTag<View>(SyncViewTag)
                if (jobView != null) {
                    contentContainer.removeView(jobView)
                }
                // Clears the non-home state so a later showAnalysizingView starts again from
                // Loading.
                analyzeSync.value = null
                it.cancel()
                syncJob = null
            }
        }
    }

    /**
     * Unlike the non-home overlay, no onComplete is passed, so result cards stay on the home
     * screen until homeSyncJob is cancelled.
     */
    private fun showHomeSyncJob(topActivity: ComponentActivity) {
        ComposeView(topActivity).apply {
            setContent {
                HomeAnalysizingView(
                    showStabilityLoading = false,
                    showRightLoading = false,
                    states = homeSyncList.value,
                )
            }
            tag = SyncViewTag
            val layout = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            getContentViewGroup(topActivity).addView(this, layout)
            homeSyncJob = topActivity.lifecycleScope.launchWithCatch(
                onFinally = {
                    clearSyncJob(true, topActivity)
                },
            ) {
                // 挂起直到被取消，取消后移除 view
                suspendCancellableCoroutine<Unit> { }
            }
        }
    }

    /**
     * Looks up the android.R.id.content frame inside the window's decor view, where the overlays
     * are added.
     */
    private fun getContentViewGroup(topActivity: Activity): ViewGroup =
        (topActivity.window.decorView as ViewGroup).findViewById<ViewGroup>(android.R.id.content)

    /**
     * Fetches period detail from the server and reports the result through analysizeComplete; on
     * failure it also shows a short toast.
     */
    private fun getPeriodDetailAfterUploadBodyStatus(userStorage: UserStorage) {
        PeriodInfoManager.getInstance().getDetailFromServer(
            userStorage,
        ) { success ->
            if (success) {
                analysizeComplete(true)
            } else {
                analysizeComplete(false)
                ToastManager.showToastShort(BaseApplication.instance, R.string.common_toast_savefailed)
            }
        }
    }
}

/**
 * Preview with the scan bar and one Success card of each of the three types.
 */
@PreviewDayNight
@Composable
private fun PreProgressState() {
    ImmersePage(true, content = {
        Column {
            val infiniteTransition1 = rememberInfiniteTransition()
            AnalysizingScanCry(infiniteTransition1)
            SyncContent(loadingList = listOf(AnalyzeLoadingType.BodyStatus(LoadingState.Success)
                , AnalyzeLoadingType.RingSync(LoadingState.Success)
                , AnalyzeLoadingType.HarmoneStatus(LoadingState.Success)),{})
        }
    })
}
/**
 * Lays out one card per entry with 15 dp gaps, starting 80 dp below the top, and passes each
 * finished card back through onComplete.
 */
@Composable
private fun SyncContent(loadingList : List<AnalyzeLoadingType>, onComplete :(AnalyzeLoadingType)->Unit) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(15.dp, (80).dp, 15.dp, 0.dp),
        verticalArrangement = Arrangement.spacedBy(space = 15.dp)) {
        loadingList.forEach {
            SyncAnim(it){ onComplete(it) }
        }
    }
}

/**
 * One card: an animated bar while Loading, otherwise a completion image revealed by an animated
 * clip, then a status line below.
 */
@Composable
private fun SyncAnim(type :AnalyzeLoadingType,onComplete :()->Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(
                2.dp,
                RoundedCornerShape(12.dp),
                ambientColor = Color.Gray
            )
            .padding(2.dp)
            .background(
                MyColorTheme.whiteBg,
                RoundedCornerShape(12.dp)
            )
            .padding(25.dp, 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        when(type.state){
            LoadingState.Loading ->{
                //progress bar
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(12.dp)
                    .background(
                        Color(if (isDarkMode()) 0xFF231E25 else 0xFFF4F6F9),
                        RoundedCornerShape(50)
                    )
                    .padding(2.5.dp)) {
                    // Animates the fill fraction from 0 to 1 over 2000 ms and then restarts, so
                    // after 1000 ms the fill covers half the track.
                    val infiniteTransition by rememberInfiniteTransition("sync_progress").animateFloat(0f,1f, infiniteRepeatable(tween(2000, 0, LinearEasing)), label = "progress")
                    Box(modifier = Modifier
                            .fillMaxHeight()
                            .fillMaxWidth(infiniteTransition)
                            .background(
                                Brush.horizontalGradient(
                                    listOf(
                                        MyColorTheme.whiteBg,
                                        ThemeColor
                                    )
                                ), RoundedCornerShape(50)
                            ))
                }
            }
            else ->{
                // remember and LaunchedEffect(Unit) sit in the non-Loading branch, so they start
                // when a card leaves Loading and run once while it stays in a result state.
                val process = remember { Animatable(0f) }
                LaunchedEffect(Unit) {
                    // a failed ring sync completes at once, without the reveal animation
                    if (type.state == LoadingState.Failed && type is AnalyzeLoadingType.RingSync) {
                        onComplete()
                    } else {
                        // onComplete fires on the frame where the 400 ms animation reaches 1f,
                        // after the image is fully revealed.
                        process.animateTo(1f, tween(400)) {
                            if (value == targetValue) {
                                onComplete()
                            }
                        }
                    }
                }
                // The clip shape takes the animated progress from 0f to 1f.
                Image(painterResource(com.bm.android.thermometer.R.mipmap.pic_record_done_19),"complete",Modifier.clip(PercentRectShape(process.value)))
            }
        }

        HeightSpace(height = 8.dp)

        // The text depends on the state and, for Success and Loading, on whether the card is
        // BodyStatus or another type.
        Text(stringResource(when (type.state){
            LoadingState.Success -> {
                when(type){
                    is AnalyzeLoadingType.BodyStatus -> StringR.string.toptoast_got_insights
                    else -> StringR.string.ring_today_ring_syncfinish
                }
            }
            LoadingState.Loading -> {
                when(type){
                    is AnalyzeLoadingType.BodyStatus -> StringR.string.toptoast_save_data
                    else -> StringR.string.ring_sync_bar_notes
                }
            }
            // A Failed card shows the same text whatever its type.
            LoadingState.Failed -> StringR.string.toptoast_prediction_update
        }),  color = MyColorTheme.textMain, fontSize = 14.sp)
    }
}

/**
 * The sync view: an optional scanning bar on top (non-home screens), an optional spinner on the
 * right, and one card per sync state. onComplete hears each card whose result has shown.
 */
@Composable
internal fun HomeAnalysizingView(
    showStabilityLoading: Boolean,
    showRightLoading: Boolean,
    states: List<AnalyzeLoadingType>,
    onComplete: (AnalyzeLoadingType) -> Unit = {},
) {
    Box(Modifier.fillMaxWidth()) {
        Column {
            if (showStabilityLoading) {
                AnalysizingScanCry(rememberInfiniteTransition("analysizing_scan"))
            }
            SyncContent(loadingList = states, onComplete = onComplete)
        }
        // Both overlays in this file pass false, so the spinner is not shown by them.
        if (showRightLoading) {
            CircularProgressIndicator(Modifier.align(Alignment.TopEnd).padding(15.dp).size(20.dp), color = ThemeColor, strokeWidth = 2.dp)
        }
    }
}

/**
 * A bar that sweeps left to right across the top of the screen while analysing.
 */
@Composable
internal fun AnalysizingScanCry(infiniteTransition: InfiniteTransition) {
    // The scan fraction restarts at 0 after each 2000 ms pass.
    val scan by infiniteTransition.animateFloat(0f, 1f, infiniteRepeatable(tween(2000, 0, LinearEasing)), label = "scan")
    Box(
        Modifier
            .fillMaxWidth()
            .height(4.dp)
            .background(MyColorTheme.whiteBg),
    ) {
        // The inner box fills the scan fraction of the 4 dp track with a gradient.
        Box(
            Modifier
                .fillMaxHeight()
                .fillMaxWidth(scan)
                .background(Brush.horizontalGradient(listOf(MyColorTheme.whiteBg, ThemeColor))),
        )
    }
}

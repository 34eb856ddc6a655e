/*
 * Home screen fragment that draws its whole UI with Compose and holds the screen's data in
 * MutableState fields that the composables read. When the view is created it registers a network
 * listener, subscribes to channel tags, events and LiveData, shows the period details it can fetch
 * at once, asks the server for fresh data and reads two A/B flags. Channel tags bump version
 * counters (periodInfoVersion, bbtVersion) so the composables that read them recompose, and the
 * "PeriodDetailInfo" tag also ends pull-to-refresh and reloads reminders and alarms. show and hide
 * toggle isShowingState, and banner taps go through adJump to either the subscription page or a
 * deep link.
 */
package com.bm.android.thermometer.module.home.newhome

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cn.belvatix.be.model.Ad
import cn.belvatix.be.model.AppTheme
import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.Quote
import cn.belvatix.be.model.SmartInteraction
import cn.belvatix.be.model.SubscriptionActivityPlan
import cn.belvatix.be.model.Tip
import cn.belvatix.be.model.sa.ClientSaNames
import com.basic.ChannelEventTag
import com.basic.controller.BMLinkManager
import com.basic.controller.LanguageManager
import com.basic.controller.NetworkManager
import com.basic.controller.PrimePartnerManager
import com.basic.util.TrackHelper
import com.basic.util.launchWithCatch
import com.bm.android.base.compose.common_ui.FMPullRefreshState
import com.bm.android.base.compose.common_ui.FMPullToRefresh
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.theme.FemometerComposeDialogTheme
import com.bm.android.base.compose.theme.isDarkMode
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.prime.common.KPrimeManager
import com.bm.android.thermometer.R
import com.bm.android.thermometer.basic.IAppInitializer
import com.bm.android.thermometer.basic.reminder.ReminderStorage
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.control.FeoStatisticManager
import com.bm.android.thermometer.control.PrimePromotionManager
import com.bm.android.thermometer.demodata.HomeAnalysizingProgressManager
import com.bm.android.thermometer.module.analyze.widgets.SpecialGiftHelper
import com.bm.android.thermometer.module.home.HomeViewModel
import com.bm.android.thermometer.module.home.setCurrentPhaseName
import com.bm.android.thermometer.module.home.banner.ring.RingDataSyncHelper
import com.bm.android.thermometer.module.home.repository.HomeRepository
import com.bm.android.thermometer.module.main.EnterCycleDialog
import com.bm.android.thermometer.period.PeriodInfoManager
import com.bm.android.thermometer.reminder.helper.OvulationTestHelper
import com.bm.android.thermometer.reminder.helper.SmartReminderHelper
import com.bm.android.thermometer.statistics.suspendPropertyFastFetchABTest
import com.bm.android.thermometer.storage.device.DeviceFirmwareInfo
import com.bm.android.thermometer.storage.mark.MarkManager
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.receiveTagLive
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class HomeNewFragment : Hilt_HomeNewFragment() {

    /**
     * Scoped to this fragment by viewModels; it supplies the ad lists, the activity plan and the
     * recommend list observed below.
     */
    private val viewModel by viewModels<HomeViewModel>()

    @Inject
    lateinit var markManager: MarkManager

    @Inject
    lateinit var homeRepo: HomeRepository


    @Inject
    lateinit var appOpen: IAppInitializer

    @Inject
    lateinit var reminderStorage: ReminderStorage

    @Inject
    lateinit var userStorage: UserStorage


    /**
     * Registered in onViewCreated and unregistered in onDestroyView; keep the two calls paired so
     * the listener never outlives the view.
     */
    private val networkCallback = NetworkCallback(this)
    /**
     * Set true by show() and false by hide(); PageContent passes it on to the title bar.
     */
    internal val isShowingState = mutableStateOf(false)
    /**
     * When true, PageContent draws NewHomeNoNetwork on top of the page content.
     */
    internal val homeNoNetwork = mutableStateOf(false)

    /**
     * Filled from periodDetailInfo.specialReminderList in refreshAfterGetPeriodDetailInfo; a null
     * list becomes an empty one.
     */
    internal val homeReminderList = mutableStateOf(listOf<SmartInteraction>())
    internal val homeTip: MutableState<Tip?> = mutableStateOf(null)


    //推荐的内容
    internal val homeRecommendList: MutableState<List<HomeRecommendItem>> =
        mutableStateOf(emptyList())


    //推荐文案，针对英/文语言environment
    internal val homeQuote: MutableState<Quote?> = mutableStateOf(null)

    /**
     * Starts not refreshing; finishRefresh is only called when the "PeriodDetailInfo" tag arrives,
     * so a pull stays open until period details come back.
     */
    internal val pullRefreshState = FMPullRefreshState(false, 100f)
    /**
     * True only when the "homecycleview" flag reads exactly "A"; any other result leaves it false.
     */
    internal val showCycleView = mutableStateOf(false)

    //周期数据变更版本号，触发组件刷新用
    internal val periodInfoVersion = mutableStateOf(1)
    /**
     * True only when the "hometempview" flag reads exactly "A".
     */
    internal val showBBTCurve = mutableStateOf(false)

    //体温cur 变更版本号
    internal val bbtVersion = mutableStateOf(1)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns a ComposeView instead of inflating a layout, so every visible element comes from
        // the composables below.
        return contentView(context)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the unregister call in onDestroyView.
        NetworkManager.registerNetworkStatusListener(networkCallback)
        // Subscriptions are set up before the loads below, so the "PeriodDetailInfo" tag raised by
        // the server request in refreshPageInfo is caught.
        observerData()
        // Runs once now and again each time the "PeriodDetailInfo" tag fires, so cached details
        // appear before the server answer.
        refreshAfterGetPeriodDetailInfo()
        //刷新推荐课程、日志、语录。
        refreshPageInfo()

        // The two flags are fetched one after the other in the fragment's lifecycleScope; a second
        // value only arrives after the first call returns.
        lifecycleScope.launchWithCatch {
            showCycleView.value = suspendPropertyFastFetchABTest(
                "homecycleview"
            ) == "A"

            showBBTCurve.value = suspendPropertyFastFetchABTest(
                "hometempview"
            ) == "A"
        }
    }

    private fun observerData() {

        // Lets other screens ask for the activity plan to be reloaded through a channel tag.
        ChannelEventTag.receiveTagLive(viewLifecycleOwner, "HomePage_Refresh_ActivityPlan") {
            viewModel.refreshActivityInfo()
        }
        //推荐课程和推荐日志数据
        viewModel.homeRecommendList.observe(this.viewLifecycleOwner) { list ->
            list?.mapNotNull { wrapper ->
                when (wrapper.viewType) {
                    // viewType 1 maps to a course item and 2 to a log item; mapNotNull drops any
                    // other type, so the types [1, 3, 2] give two items. The !! throws if the
                    // matching payload is null.
                    1 -> {
                        HomeRecommendItem.CourseRecommend(wrapper.recommendCourseItem!!)
                    }

                    2 -> {
                        HomeRecommendItem.LogRecommend(wrapper.logCourseItem!!)
                    }

                    else -> null
                }
            }?.apply {
                // An empty result from mapNotNull still replaces the old list.
                homeRecommendList.value = this
            } ?: kotlin.run {
                // A null LiveData value clears the list rather than keeping stale items.
                homeRecommendList.value = emptyList()
            }

        }
        // Passes the firmware info carried by the event straight on to the upgrade check.
        viewLifecycleOwner.receiveEvent<DeviceFirmwareInfo>(
            "Device_Firmware_Version_Get"
        ) { getDeviceInfo ->
            viewModel.checkDeviceFirmwareUpgrade(
                getDeviceInfo.deviceType,
                getDeviceInfo.deviceMac,
                getDeviceInfo.firmwareVersion,
                getDeviceInfo.hardwareVersion
            )
        }

        // "PeriodDetailInfo" has two handlers: this receiveTag one syncs app data and bumps the
        // version, and the receiveTagLive one below updates the phase name and the refresh state.
        viewLifecycleOwner.receiveTag(
            "PeriodDetailInfo"
        ) {
            appOpen.syncData()
            // Bumping the counter, for example from 1 to 2, makes every composable that reads it
            // recompose.
            periodInfoVersion.value = periodInfoVersion.value + 1
        }

        viewLifecycleOwner.receiveTagLive("CHANGE_BIRTHDAY") {
            // The activity plan is reloaded only for non-Prime users whose birthday check passes.
            if (!userStorage.isPrime()) {
                if (PrimePromotionManager.isBirthday(
                        context,
                        userStorage.birthday
                    )
                ) {
                    viewModel.refreshActivityInfo()
                }
            }
        }
        viewLifecycleOwner.receiveTagLive(
            "PeriodDetailInfo"
        ) {
            // The phase name is set first, then the pull spinner ends, then details, reminders and
            // alarms are reloaded.
            setCurrentPhaseName()
            //刷新结束
            pullRefreshState.finishRefresh()
            refreshAfterGetPeriodDetailInfo()
        }
        // Any of these six tags bumps bbtVersion, so the temperature views recompose after a sync,
        // an edit, a unit change or a delete.
        viewLifecycleOwner.receiveTag(
            "RingTemperatureDataDownloded",
            "Ring_Temp_Record_Modified",
            "REFRESH_TEMPERATURE",
            "Receive_Vica_Temp_Result",
            "CHANGE_APP_TEMPERATURE_UNIT",
            "DELETE_TEMPERATURE"
        ) {
            //触发组件刷新。
            bbtVersion.value = bbtVersion.value + 1
        }
        RingDataSyncHelper.ringSyncState.observe(viewLifecycleOwner) { state ->
            when (state) {
                RingDataSyncHelper.RingDataSyncState.SyncingFromDevice -> {
                    // The cast throws if the host activity is not a ComponentActivity.
                    HomeAnalysizingProgressManager.showRingSync(requireActivity() as ComponentActivity)
                    // Asks the banner to show the ring device while data syncs from it.
                    ChannelEventTag.sendEvent("HomePage_Show_Banner", DeviceType.FM_IRS_101)
                }

                RingDataSyncHelper.RingDataSyncState.Idle,
                RingDataSyncHelper.RingDataSyncState.SyncToServerComplete -> {
                    // Both the idle state and a finished server sync end the progress as a
                    // success.
                    HomeAnalysizingProgressManager.completeRingSync(true)
                }

                RingDataSyncHelper.RingDataSyncState.SyncFromDeviceFailed,
                RingDataSyncHelper.RingDataSyncState.SyncToServerFailed -> {
                    // A failure on either leg, device or server, ends the progress as a failure.
                    HomeAnalysizingProgressManager.completeRingSync(false)
                }

                else -> {

                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the registration in onViewCreated.
        NetworkManager.unregisterNetworkStatusListener(networkCallback)
    }

    /**
     * Reads the enter-cycle mark on IO and shows EnterCycleDialog only when it equals 3L;
     * setEnterCycleMark then runs on IO after the dialog is shown.
     */
    private fun checkPeriodRecordToast() {
        viewLifecycleOwner.lifecycleScope.launchWithCatch {
            val result = withContext(Dispatchers.IO) {
                readEnterCycleMark()
            }
            if (result == 3L) {
                EnterCycleDialog().show(parentFragmentManager)
                withContext(Dispatchers.IO) {
                    setEnterCycleMark()
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // The check runs only when the fragment becomes visible, not when it is hidden.
        if (!hidden) {
            checkPeriodRecordToast()
        }
        super.onHiddenChanged(hidden)
    }

    override fun show() {
        // Returns early when the fragment has no context or its view isn't created yet, so in that
        // case isShowingState keeps its old value.
        context ?: return
        if (!isViewCreated) {
            return
        }
        SpecialGiftHelper.checkOpenPrimePage(userStorage)
        trackViewScreen()

        isShowingState.value = true
    }

    override fun hide() {
        isShowingState.value = false
    }

    /**
     * Returns a fixed label string for this page.
     */
    override fun getFragmentLabel(): String = "首页"
    /**
     * Shared by onViewCreated and pull-to-refresh. The period request always runs, while the
     * quote, the recommendations and the ad load only when PrimePartnerManager reports isMaster.
     */
    private fun refreshPageInfo() {
        PeriodInfoManager.getInstance().getDetailFromServer(userStorage)
        if (PrimePartnerManager.getInstance().isMaster) {
            getQuoteFromServer()
            viewModel.getSheetRecommendItems()
            //刷新首页广告
            viewModel.getHomeAd()
        }
    }

    /**
     * Stops quietly when fetchPeriodDetailInfo returns null. Otherwise the tip loads in a child
     * coroutine next to the rest, then the reminders, the activity plan and both alarms are
     * refreshed; requireContext throws if the fragment is already detached.
     */
    private fun refreshAfterGetPeriodDetailInfo() {
        lifecycleScope.launchWithCatch {
            val periodDetailInfo = withContext(Dispatchers.IO) {
                fetchPeriodDetailInfo()
            } ?: return@launchWithCatch

            launchWithCatch {
                refreshHomeTip()
            }
            homeReminderList.value = periodDetailInfo.specialReminderList.orEmpty()
            viewModel.refreshActivityInfo()
            OvulationTestHelper.setOvulationTestAlarm(requireContext(), userStorage, reminderStorage)
            SmartReminderHelper.setSmartReminderAlarm(requireContext(), userStorage, reminderStorage)

        }
    }

    private fun getQuoteFromServer() {
        // A quote is requested only for a master account in English or English UK.
        if (PrimePartnerManager.getInstance().isMaster && (LanguageManager.instance
                .isEnglish(context) || LanguageManager.instance.isEnglishUK(context))
        ) {
            viewLifecycleOwner.lifecycleScope.launchWithCatch {
                homeQuote.value = homeRepo.getHomeQuote(userStorage.userId)
            }
        } else {
            // Setting null in every other case clears a quote left over from an earlier language
            // or account.
            homeQuote.value = null
        }
    }


    /**
     * The theme wrapper applies to everything ContentViewContent draws.
     */
    private fun contentView(context: Context) = ComposeView(context).apply {
        setContent {
            FemometerComposeDialogTheme {
                ContentViewContent()
            }
        }
    }

    /**
     * 主内容UI
     */
    @Composable
    internal fun PageContent(
        skinState: AppTheme.ThemeType,
        isShowingState: Boolean,
        pullRefreshState: FMPullRefreshState,
        homeNoNetwork: Boolean
    ) {
        val isDarkMode = isDarkMode()
        // Cached per dark-mode and skin pair; userStorage.isPrime() is read only when one of those
        // keys changes, not when Prime status alone changes.
        val backgroundList = remember(isDarkMode, skinState) {
            // Skin checks come before the Prime check, so a Prime user with the Green skin gets
            // the Green start color; PregOrange and Prime share one value.
            val startColor: Long = when {
                skinState == AppTheme.ThemeType.Purple -> {
                    0xFFEEEAFD
                }

                skinState == AppTheme.ThemeType.Green -> {
                    0xFFE8F7F0
                }

                skinState == AppTheme.ThemeType.Orange -> {
                    0xFFFFF3F0
                }

                skinState == AppTheme.ThemeType.PregOrange -> {
                    0xFFF9E5F9
                }

                userStorage.isPrime() -> {
                    0xFFF9E5F9
                }

                else -> {
                    0xFFFFE6E6
                }
            }
            // The gradient ends in the same value as the Box background, so it blends into the
            // page below its 612 dp height.
            mutableStateOf(listOf(Color(startColor), Color(0xFFF8F8F8)))
        }
        val homeAd = viewModel.homeAdList.observeAsState()
        val homeAd2 = viewModel.homeAdList2.observeAsState()

        val homeActivityPlan = viewModel.activityPlan.observeAsState()
        // mergeAd is recomputed when the states read during the AdWrapProvider call change: two ad
        // lists and the activity plan.
        val mergeAd by remember {
            derivedStateOf {
                AdWrapProvider(homeAd, homeActivityPlan, homeAd2)()
            }
        }
        Box(
            Modifier
                .fillMaxSize()
                .background(Color(0xFFF8F8F8))
        ) {
            // Dark mode uses a full-screen image; light mode uses the theme gradient strip
            // instead.
            if (isDarkMode) {

                Image(
                    painterResource(R.drawable.home_pic_bg_dark),
                    contentDescription = "background",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
            } else {
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .height(612.dp)
                        .background(
                            Brush.verticalGradient(backgroundList.value)
                        )
                )
            }
            Column(modifier = Modifier.fillMaxSize()) {
                // Pushes the title bar below the status bar.
                Spacer(Modifier.windowInsetsTopHeight(WindowInsets.statusBars))
                // A tap passes the current merged ad to adJump, which returns at once when it is
                // null.
                NewHomeTitleBar(isShowingState, mergeAd) {
                    adJump(mergeAd)
                }
                Box(Modifier.fillMaxSize()) {
                    HomePageContent(pullRefreshState)
                    // The no-network view is drawn after the content, so it sits on top of it.
                    if (homeNoNetwork)
                        NewHomeNoNetwork()
                }
            }
        }
    }

    @Composable
    private fun HomePageContent(pullRefreshState: FMPullRefreshState) {
        Column(modifier = Modifier.fillMaxSize()) {
            HeightSpace(10.dp)
            // weight(1f) gives the refresh area all the height left under the spacer; onRefresh
            // starts the server requests, and the spinner ends when "PeriodDetailInfo" arrives.
            FMPullToRefresh(
                pullRefreshState = pullRefreshState,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                onRefresh = {
                    refreshPageInfo()
                }
            ) {
                Box { PullToRefreshContent(pullRefreshState, this@HomeNewFragment) }
            }
        }
    }


    @Composable
    internal fun HomeBannerView() {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            // Preview mode gets a fixed-height placeholder instead of the real banner view.
            if (!isPreviewMode()) {
                AndroidView(
                    factory = HomeBannerViewFactory,
                    modifier = Modifier.fillMaxSize(),
                    update = HomeBannerViewCallback
                )
            } else {
                //预览模式，使用占位图
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp)
                        .background(Color.Red, CircleShape)
                )
            }
        }
    }

    private fun adJump(homeAd: HomeViewModel.ADWrap?) {
        homeAd ?: return
        // Activity-plan sources open the subscription page directly and return early, so
        // clickHomePageAd is not called for them.
        if (homeAd.source != null && listOf(
                SubscriptionActivityPlan.Source.BIRTHDAY,
                SubscriptionActivityPlan.Source.TRIGGER_RECORD,
                SubscriptionActivityPlan.Source.UNSUBSCRIBE_PROMOTION,
                SubscriptionActivityPlan.Source.TRIGGER_CLICK,
                SubscriptionActivityPlan.Source.FIRST_START_APP,
                SubscriptionActivityPlan.Source.SECOND_START_APP
            ).contains(homeAd.source)
        ) {
            // FIRST_START_APP sends extra_last_change "false" and SECOND_START_APP sends "true";
            // both send "boolean" "true", and the other four sources send an empty bundle.
            val extras = Bundle().apply {
                if (homeAd.source == SubscriptionActivityPlan.Source.FIRST_START_APP) {
                    this.putString("boolean", "true")
                    this.putString("extra_last_change", "false")
                } else if (homeAd.source == SubscriptionActivityPlan.Source.SECOND_START_APP) {
                    this.putString("boolean", "true")
                    this.putString("extra_last_change", "true")
                }
            }
            KPrimeManager.goToSubscribeActivity(
                ClientSaNames.EnterPrimeCenterSource.HomePageBanner,
                ClientSaNames.EnterPrimeCenterChannel.Unknown,
                homeAd.source,
                extras
            )
            return
        }
        // Cached before the branch, so it applies both to the birthday subscription path and to
        // the deep-link path.
        KPrimeManager.cacheGlobalPrimeArgs(
            Pair(
                ClientSaNames.EnterPrimeCenterSource.HomePageBanner,
                ClientSaNames.EnterPrimeCenterChannel.Unknown
            )
        )
        // This compares the ad's own source field, which is separate from the activity-plan source
        // checked above.
        if (Ad.Source.BIRTHDAY.value == homeAd.adInfo.source) {
            KPrimeManager.goToSubscribeActivity(
                ClientSaNames.EnterPrimeCenterSource.HomePageBanner,
                ClientSaNames.EnterPrimeCenterChannel.Unknown,
                SubscriptionActivityPlan.Source.BIRTHDAY,
            )
        } else {
            // Only this exact shop link records the coupon-banner entry source before the link is
            // handled.
            if ("bmt://router/app/main?is_go_to_shop=true" == homeAd.adInfo.link) {
                TrackHelper.getInstance()
                    .putTrackProperty("entershop_source", "HomePageCouponBanner")
            }
            BMLinkManager.getInstance().handleLink(
                context, homeAd.adInfo.link
            )
        }
        // Each click that goes past the early return, on either branch, is counted by the ad id.
        FeoStatisticManager.getInstance().clickHomePageAd(homeAd.adInfo.id)

    }


}

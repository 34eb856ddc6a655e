/*
 * Runs the screen shown after sign-up, built in Compose inside a Hilt-injected activity. onCreate
 * reports entry and loads a retrieve price, and initData passes an intent extra to
 * PrimeSignupUiViewModel, whose abUiTestResult decides what GetBackground draws: a blank
 * placeholder, one of the intro variants, or the price layout. The intro variants block back
 * navigation and set a processing mark until their callback switches the state to PriceUI. The
 * interceptBack field and the showCloseRetrievePlan state are shared between composables and
 * onBackPressed, and decide whether back is ignored and whether the retrieve offer replaces the
 * page. Leaving the screen goes through checkNotificationToMain.
 */
package com.bm.android.prime.unsub.signup

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.activity.viewModels
import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.sa.ClientSaNames
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.arouter.provider.IAppCommandProvider
import com.basic.arouter.provider.IPrimeStatusProvider
import com.basic.util.CommonUtil
import com.basic.util.startActivityWithResult
import com.basic.util.startActivityWithResultSuspend
import com.bm.android.base.compose.common_ui.ComposeCameraAlbumDialog
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.prime.common.PayUI
import com.bm.android.prime.common.PrimeDataUtil
import com.bm.android.prime.common.PrimePageCommonTitle
import com.bm.android.prime.statistics.PrimeSensorReportHelper
import com.bm.android.prime.unsub.scan.ScanPhoto
import com.bm.android.prime.unsub.signup.PrimeSignupUiViewModel.SignupUIState
import com.bm.android.thermometer.basic.user.UserInstance
import com.bm.android.thermometer.basic.user.UserServer
import com.bm.android.thermometer.statistics.ABTestResult
import com.bm.android.thermometer.statistics.ToolAdjust
import com.bm.android.thermometer.statistics.convert.LabelConvert
import com.bm.android.thermometer.statistics.traceEvent
import com.bm.android.thermometer.storage.mark.MarkEnum
import com.bm.android.thermometer.basic.redpoint.AnalyzeRedPoint
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PrimeSignUpCompleteActivity : Hilt_PrimeSignUpCompleteActivity() {
    @Inject
    lateinit var analyzeRedPoint: AnalyzeRedPoint

    /**
     * When true, onBackPressed returns at once. The intro variants set it, and so does the price
     * layout whenever the close button is hidden.
     */
    private var interceptBack = false

    @Inject
    lateinit var userServer: UserServer

    private val signupPrimeUIViewModel: PrimeSignupUiViewModel by viewModels()

    internal val signupCompleteViewModel: PrimeSignUpCompleteViewModel by viewModels()

    /**
     * Set by the close button when a retrieve price exists. GetBackground then draws
     * RetrieveContent in place of the normal page.
     */
    private val showCloseRetrievePlan = mutableStateOf(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        PrimeSensorReportHelper.reportEnterPrimeCenter(
            0,
            ClientSaNames.EnterPrimeCenterSource.RegisterPage,
            ClientSaNames.EnterPrimeCenterChannel.Unknown
        )

        // Loaded here so retrievePriceInfo is already filled when the close button checks it.
        signupCompleteViewModel.loadPrimeRetrievePrice()
    }

    @Preview
    @Composable
    internal fun Preview_PrimeSignup() {
        ImmersePage(true, topBar = {}, background = {}) {
            PrimePageCommonTitle(onCloseClick = { onBackPressed() })
        }
    }

    /**
     * Left empty because the title bar is drawn inside LoadPriceLayout, over the page content.
     */
    @Composable
    override fun GetFixTitleBar() {}

    /**
     * Draws the whole page. The retrieve offer takes priority over the A/B-driven content.
     */
    @Composable
    override fun GetBackground() {
        val showRetrieve = showCloseRetrievePlan.value
        if (showRetrieve) {
            // Both remembers have no key, so the SKU and the retrieve info are captured when the
            // offer is first shown. Later LiveData changes do not alter the offer on screen.
            val discountPrice = remember {
                signupCompleteViewModel.selectedSkuDetails.value

            }
            val retrieveInfo = remember {
                signupCompleteViewModel.retrievePriceInfo.value
            }
            // If either value is null, the flag is ignored and the normal page is drawn below.
            if (discountPrice != null && retrieveInfo != null) {
                // Subscribing pays for the retrieve SKU under its activity plan id, or 0 when
                // there is no plan, with needSendMissout false.
                RetrieveContent(discountPrice, retrieveInfo.price, retrieveInfo.freeTrailDay, subCallback = {
                    viewModel.pay(
                        getActivity(),
                        retrieveInfo.price.sku!!,
                        retrieveInfo.activityPlan?.id ?: 0,
                        needSendMissout = false,
                        source = null
                    )
                }, closeCallback = {onBackPressed()})
                return
            }
        }

        // Observed as state, so the page recomposes once the UI view model posts the result that
        // initData requested.
        val abUiTestResult by signupPrimeUIViewModel.abUiTestResult.observeAsState()
        // While no A/B result exists yet, only a white box fills the screen.
        if (abUiTestResult == null) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MyColorTheme.whiteBg),
            )
        } else {
            // SignupTTT and PriceUI both open the price layout, but only TTT passes its A/B
            // result. Any other state draws nothing.
            when (abUiTestResult) {
                is SignupUIState.SignupTTC -> ProcessTTCResult((abUiTestResult as SignupUIState.SignupTTC).abtest.abValue)
                is SignupUIState.SignupTTT -> LoadPriceLayout((abUiTestResult as SignupUIState.SignupTTT).abtest)
                is SignupUIState.SignupPregnant -> ProcessPregnantResult()
                is SignupUIState.PriceUI -> LoadPriceLayout(null)
                else -> {}
            }
        }
    }

    /**
     * Builds the subscription page: it loads plans, shows the page, the title bar, the missout
     * dialog, the pay sheet and the scan dialog, and opens device binding from a creative QR code.
     */
    @Composable
    private fun LoadPriceLayout(abResult: ABTestResult?) {
        val outPriceDialog: MutableState<Boolean> = remember {
            mutableStateOf(false)
        }

        // The dialog flag follows missoutPrice: it turns on for a non-null price and off for null.
        LaunchedEffect(Unit){
            signupCompleteViewModel.missoutPrice.asFlow().collect{
                outPriceDialog.value = it != null
            }
        }
        // Re-checks the flag on each missout emission. This reopens a dismissed dialog while a
        // missout price still exists.
        LaunchedEffect(Unit){
            viewModel.missout.asFlow().collect{
                outPriceDialog.value = signupCompleteViewModel.missoutPrice.value != null
            }
        }
        // Computed once: it is true only when the stored user model's type equals
        // UserType.MENSTRUATION.value. With no user model it is false.
        val isPregnant = remember {
            mutableStateOf(UserInstance.getUserStorage().getUserModel()?.type == UserType.MENSTRUATION.value)
        }




        val context = LocalContext.current
        // From here on, viewModel in this function is this locally obtained instance. The missout
        // collector above uses the activity's inherited member of the same name.
        val viewModel = viewModel<PrimeSignUpCompleteViewModel>()
        LaunchedEffect(Unit) {
            trackViewScreen(LabelConvert.getInstance().convert(getActivity(), componentName))
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MyColorTheme.whiteBg),
            contentAlignment = Alignment.TopStart
        ) {
            loadPricePlan(viewModel)


            // Starts at 7 until the free-day LiveData posts a value.
            val freeDays = viewModel.freeDay.observeAsState(7)
            // Recomputed when the free days change. Both a free-trial chance and a positive day
            // count are needed, so freeDays 0 gives false even with a chance.
            val hasFreeChance = remember(freeDays.value) {
                mutableStateOf(IPrimeStatusProvider.hasFreeTrialChance() && freeDays.value!! > 0)
            }

            val tipText = viewModel.tipsText.observeAsState(null).value
            val selectDetails = viewModel.selectedSkuDetails.observeAsState().value
            // Recomputed whenever the selected SKU changes, so the button text matches the current
            // plan.
            val payText = remember(selectDetails) {
                mutableStateOf(PrimeDataUtil.getSubscribeText(context, selectDetails, true))
            }


            val isFromBrowser = LocalContext.current.let {
                remember {
                    mutableStateOf(CommonUtil.isGooglePlayChannel(it))
                }
            }
            val showBuyLayout = remember {
                mutableStateOf(false)
            }

            //专注处理主页面显示
            PrimeSignupUi(
                /* abTestResult = */ abResult,
                /* isPregnant = */ isPregnant.value,
                /* hasFreeChance = */ hasFreeChance.value,
                /* tipsLayout = */ tipText,
                /* freeTrialDay = */ freeDays.value!!,
                /* payText = */ payText.value,
                /* linkRing = */ signupCompleteViewModel,
                /* isFromBrowser = */ isFromBrowser.value,
                /* onBuy = */ {
                    // The pay sheet opens only if a SKU is selected. With no SKU, tapping buy does
                    // nothing.
                    showBuyLayout.value = viewModel.selectedSkuDetails.value != null
                }
            )

            // Opened by the scan button. It controls the camera/album chooser further down.
            val showCancel = remember { mutableStateOf(false) }
            Column (modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
                Spacer(
                    Modifier.windowInsetsTopHeight(WindowInsets.statusBars)
                )

                val state = viewModel.activityInfo.observeAsState().value

                // A missing activity info or ad counts as closeFlag false, which hides the close
                // button.
                val closeFlag = state?.ad?.closeFlag ?: false
                // Back is intercepted exactly while close is hidden. For example, closeFlag false
                // sets interceptBack true, so system back is ignored.
                LaunchedEffect(closeFlag){
                    interceptBack = !closeFlag
                }

                PrimePageCommonTitle(
                    showClose = closeFlag,
                    showScan = true,
                    onScanClick = LoadPriceScanClickAction(showCancel),
                    onCloseClick = {
                        traceEvent("ClosePrimePage", "pageName" to "RegisterPrimePage")
                        if(signupCompleteViewModel.retrievePriceInfo.value != null ){
                            // The page stays open and GetBackground recomposes into the retrieve
                            // offer.
                            showCloseRetrievePlan.value = true
                        }else{
                            onBackPressed()
                        }
                    }
                )
            }

            // Runs once. A creative string is read as QR content for device types, and a null
            // string or an empty result leaves the page as it is.
            LaunchedEffect(Unit) {
                ToolAdjust.getCreative()?.let {
                    val deviceTypes = ScanPhoto.getDeviceTypeByQrcode(it)
                    if( deviceTypes.isNullOrEmpty() )
                        return@let
                    handleBindDevice(deviceTypes)
                }
            }

            // The flag can stay true while the SKU or the missout price is null. In that case no
            // dialog is drawn.
            if( outPriceDialog.value ){
                val selectDetail = viewModel.selectedSkuDetails.value
                val missOutPrice = signupCompleteViewModel.missoutPrice.value
                if( selectDetail != null && missOutPrice != null ){
                    // Same free-trial rule as the page, but applied to the missout price's own
                    // trial days.
                    val hasFreeChance = remember(missOutPrice) {
                        mutableStateOf(IPrimeStatusProvider.hasFreeTrialChance() && missOutPrice.freeTrialDays > 0)
                    }
                    // Turning off the platform default width lets the dialog content choose its
                    // own width.
                    Dialog(
                        onDismissRequest = { outPriceDialog.value = false },
                        properties = DialogProperties(
                            usePlatformDefaultWidth = false
                        )
                    ){
                        // The call returns a composable lambda that is invoked at once. It
                        // receives outPriceDialog so it can close itself.
                        PriceAnimatedVisibilityLayout(selectDetail, missOutPrice,
                            hasFreeChance,
                            outPriceDialog,
                            this@PrimeSignUpCompleteActivity,
                            viewModel).invoke()
                    }

                }
            }

            // The plan id falls back to 0 without activity info. The dismiss callback clears the
            // flag, which removes the sheet.
            if( showBuyLayout.value && selectDetails != null ){
                val planId = viewModel.activityInfo.value?.id ?: 0
                val vip_blowoff = this@PrimeSignUpCompleteActivity.viewModel
                PayUI(
                    femometerSkuDetails = selectDetails,
                    activityId = planId,
                    primeViewModel = vip_blowoff,
                    activity = LocalContext.current as? FragmentActivity,
                ) {
                    showBuyLayout.value = false
                }
            }

            // Tied to this composition, so scan work started from the dialog is cancelled when the
            // layout leaves composition.
            val coroutineScope = rememberCoroutineScope()
            // The chooser needs a FragmentActivity. With any other context it is not shown even
            // when showCancel is set.
            if (showCancel.value && context is FragmentActivity) {
                ComposeCameraAlbumDialog(
                    activity = context,
                    onCancel = LoadPriceHideScanAction(showCancel),
                    cameraExplain = AccessCameraDescription(context),
                    albumExplain = AccessAlbumDescription(context),
                    cameraSuccess = LoadPriceScanOpenAction(context, coroutineScope, showCancel, this@PrimeSignUpCompleteActivity),
                    albumSuccess = {
                        val intentFor =
                            Intent().apply {
                                // Asks any content provider for an image of any type. The result
                                // goes to the scan handler together with the scope and the dialog
                                // flag.
                                type = "image/*"
                                action = Intent.ACTION_GET_CONTENT
                            }
                        startActivityWithResult(
                            intentFor,
                            LoadPriceScanIntentHandler(coroutineScope, this@PrimeSignUpCompleteActivity, showCancel)
                        )
                    }
                )
            }



        }
    }

    /**
     * Routes to a bind screen by device type. For example, a lone IVY103 opens bind_201_103 with
     * its type, [IVY2, VINCA2] opens device_array with their integer values, and a lone unlisted
     * type returns without navigating. After the bind screen returns, the first listed device that
     * is bound locally sends the user on to the main flow.
     */
    internal suspend fun handleBindDevice(deviceTypeList: List<DeviceType>){
        if( deviceTypeList.isEmpty() )
            return

        val deviceType = deviceTypeList.first()
        traceEvent("GetDeviceDeepLink")
        val intentFor = when (deviceTypeList.size) {
            in 0..1 -> {
                when (deviceType) {
                    DeviceType.IVY103 ->
                        ARouter.getInstance().build("/bind_device/bind_201_103")
                            .withSerializable("device_type", deviceType)
                    DeviceType.FM_IRS_101 ->
                        ARouter.getInstance().build("/bind_device/bind_ring")
                    DeviceType.IVY2, DeviceType.BASAL_THERMOMETER, DeviceType.VINCA2 ->
                        ARouter.getInstance().build("/bind_device/bind_general")
                            .withSerializable("device_type", deviceType)
                    else ->
                        return
                }
            }
            else ->
                ARouter.getInstance().build("/bind_device/device_array")
                    .withIntegerArrayList("device_type", ArrayList(deviceTypeList.map { it.value }))
        }

        // Suspends until the bind screen returns, so the binding check below sees its outcome.
        startActivityWithResultSuspend(intentFor)

        for( dt in deviceTypeList ){
            if( userStorage.isLocalBindDevice(dt) ){
                checkNotificationToMain()
                // Returning stops the loop, so a second bound device cannot trigger the exit
                // again.
                return
            }
        }
    }

    /**
     * Loads the plan list once on entry and again on each refreshAction emission. Both effects are
     * keyed on Unit and so survive recomposition.
     */
    @Composable
    private fun loadPricePlan(signUpViewModel: PrimeSignUpCompleteViewModel) {
        val action: suspend CoroutineScope.() -> Unit = {
            signUpViewModel.loadPlanList()
        }

        LaunchedEffect(Unit) {
            action()
        }
        LaunchedEffect(Unit) {
            viewModel.refreshAction.asFlow().collect{
                // Each reload runs in its own child coroutine, so a slow load does not hold up
                // collection of later refreshes.
                launch {
                    action()
               }
            }
        }
    }


    /**
     * The JSON extra may be absent and is passed as null. The UI view model answers by setting
     * abUiTestResult.
     */
    override fun initData() {
        val jsonStr =  intent?.getStringExtra("extra_signup_prime_ui")
        signupPrimeUIViewModel.getUIABPlanWithCacheLogic( jsonStr )
    }

    /**
     * Does not call super.onBackPressed, so back never finishes the activity directly. It always
     * routes through the notification and main-page check.
     */
    override fun onBackPressed() {
        if( interceptBack )
            return
        checkNotificationToMain()
    }
    /**
     * With notifications off, this opens the notification reminder route. Otherwise a provider
     * looked up through ARouter decides whether to go to the main page, and a null provider does
     * nothing.
     */
    private fun checkNotificationToMain(){
        val notability = CommonUtil.areNotificationsEnabled(this)
        if (!notability) {
            ARouter.getInstance().build("/app/reminder/notification/open").navigation()
        } else {
            val appCommandProvider = ARouter.getInstance().build("/app/appCommandProvider").navigation() as IAppCommandProvider?
            appCommandProvider?.judgeMeetToMain(this,userStorage,userServer,analyzeRedPoint)
        }
    }

    /**
     * Shows a TTC intro variant. It blocks back and sets the processing mark once on entry, and
     * both stay set until the user continues.
     */
    @Composable
    private fun ProcessTTCResult(abResult: String?) {
        LaunchedEffect(Unit) {
            interceptBack = true
            markManager.setBoolean(MarkEnum.SIGNUP_ABTEST_TTC_PROCESSING, true)
            trackViewScreen("注册功能介绍页")
        }

        // The callback undoes the block and the mark, then sets PriceUI, which GetBackground
        // renders as the price layout. It is remembered so the same lambda is kept across
        // recompositions.
        val anonymityCallback = remember {
            {
                interceptBack = false
                markManager.setBoolean(MarkEnum.SIGNUP_ABTEST_TTC_PROCESSING, false)
                signupPrimeUIViewModel.abUiTestResult.value = SignupUIState.PriceUI
            }
        }



        // "A" and "B" pick the plan variants. Any other value, including null, shows the default
        // TTC page.
        when( abResult ){
            "A" -> {
                PrimeSignupUi_TTC_PlanA(anonymityCallback)
            }
            "B" -> {
                PrimeSignupUi_TTC_PlanB(anonymityCallback)
            }
            else -> {
                PrimeSignupUi_TTC(anonymityCallback)
            }
        }
    }
    /**
     * Same pattern as the TTC flow, using the pregnant processing mark and a single intro page.
     */
    @Composable
    private fun ProcessPregnantResult() {
        LaunchedEffect(Unit) {
            interceptBack = true
            markManager.setBoolean(MarkEnum.SIGNUP_ABTEST_PREGNANT_PROCESSING, true)
            trackViewScreen("注册功能介绍页")
        }

        val anonymityCallback = remember {
            {
                interceptBack = false
                markManager.setBoolean(MarkEnum.SIGNUP_ABTEST_PREGNANT_PROCESSING, false)
                signupPrimeUIViewModel.abUiTestResult.value = SignupUIState.PriceUI
            }
        }

        PrimeSignupUi_Pregnant(anonymityCallback)
    }


    /**
     * Automatic tracking is turned off. Screen views here are reported by the explicit
     * trackViewScreen calls.
     */
    override fun autoTrackScreen(): Boolean {
        return false
    }
}

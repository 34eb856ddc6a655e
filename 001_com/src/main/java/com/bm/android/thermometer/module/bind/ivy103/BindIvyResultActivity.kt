/*
 * Shows the result screen after pairing an Ivy-type device: a success page or a failure page,
 * chosen by a boolean intent extra. initArgs reads that flag and the device type from the
 * launching intent, and stores the flag in Compose state that the title bar and LoadPageContent
 * both read. On success, a background lookup may surface a device whose reward can be claimed;
 * that lookup fills a remembered state and makes a claim button appear, which routes through
 * gotoRedeemCode. On failure, a numbered, scrollable list of causes is shown with options to retry
 * pairing, close the page or open support.
 */
package com.bm.android.thermometer.module.bind.ivy103

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import cn.belvatix.be.model.Device
import cn.belvatix.be.model.DeviceType
import com.alibaba.android.arouter.launcher.ARouter
import com.base.strings.femometer.R
import com.basic.arouter.go
import com.basic.controller.AppConfigManager
import com.basic.util.launchWithCatch
import com.basic.util.startActivityWithResult
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.MainButton
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.TitleBar
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.MyTextStyleTheme
import com.bm.android.base.compose.theme.ThemeColor
import com.bm.android.base.compose.theme.isDarkMode
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.thermometer.basic.ui.toast
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.exceptionhandler.registerProgressErrorHandler
import com.bm.android.thermometer.module.bind.BindServiceViewModel
import com.bm.android.thermometer.module.bind.guide.UserGuideActivity
import com.bm.android.thermometer.sys.widgets.lollypoprequest.registerDialogProgress
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt activity whose page slots (title bar, background, content) are filled by overriding the
 * composable hooks of its base class, and whose state comes only from intent extras read in
 * initArgs.
 */
@AndroidEntryPoint
class BindIvyResultActivity : Hilt_BindIvyResultActivity() {

    /**
     * Injected by Hilt; only read in the claim button's click handler to decide between a toast
     * and the redeem flow.
     */
    @Inject
    lateinit var userStorage: UserStorage

    /**
     * Stays null only when the launching intent carried no DeviceType under "device_type", and in
     * that case initArgs finishes the activity. It is forwarded unchanged to the user guide and to
     * the re-pair route.
     */
    internal var deviceType: DeviceType? = null

    /**
     * Held as Compose state so the title text and the choice between success and failure content
     * recompose from one flag. It is written only in initArgs.
     */
    private val pairResult = mutableStateOf(false)

    /**
     * The progress-dialog and error-handler helpers in initArgs are both given this
     * activity-scoped view model.
     */
    private val viewModel : BindServiceViewModel by viewModels()

    override fun initArgs() {
        super.initArgs()
        // Both registrations run before the extras are read, so they are in place even when the
        // missing-type check below ends the activity.
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)
        // A missing intent or missing extra counts as a failed pairing, because both fall back to
        // false.
        pairResult.value = intent?.getBooleanExtra("boolean", false) ?: false
        // The safe cast turns a wrong type stored under "device_type" into null, so it ends up in
        // the same finish path as a missing extra.
        deviceType = (intent?.getSerializableExtra("device_type") as? DeviceType)
        if (deviceType == null) {
            finish()
        }
    }

    /*
     * Pre 相关代码
    */

    @PreviewDayNight
    @Composable
    private fun PreContentSuccess() {
        // Preview-only wrapper that puts the success content on this activity's background, so it
        // can be rendered without real intent extras.
        ImmersePage(
            immerse = true,
            background = {
                GetBackground()
            },
            content = {
                BindSuccessContent()
            }
        )
    }

    @Composable
    override fun GetFixTitleBar() {
        TitleBar(
            onBack = { this.finish() },
        ) {
            // The title follows the same flag as LoadPageContent, so the header and the body
            // always show the same outcome.
            Text(
                text = stringResource(if(pairResult.value) com.base.strings.femometer.R.string.pair_success else com.base.strings.femometer.R.string.bind_fail),
                color = MyColorTheme.textMain,
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )
        }
    }

    @Composable
    override fun GetBackground() {
        // The base background is composed first, and the full-size whiteBg box is then drawn on
        // top of it.
        super.GetBackground()
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MyColorTheme.whiteBg),
        )
    }

    /*
     * ok  相关代码
     */

    @Composable
    override fun LoadPageContent() {
        // The branch is re-evaluated whenever pairResult changes, though in the shown code it is
        // only set once, before first composition.
        if (pairResult.value) {
            BindSuccessContent()
        } else {
            BindFailedContent()
        }
    }

    @Composable
    private fun BindSuccessContent() {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A hairline divider under the title bar, matching the one at the top of the failure
            // page.
            Divider(modifier = Modifier.fillMaxWidth(), color = MyColorTheme.dividerColor, thickness = 0.5.dp)
            // A 220 dp square that layers the illustration, a tinted ring in its top-end corner
            // and the success text in its centre.
            Box(modifier = Modifier
                .padding(top = 40.dp)
                .size(220.dp), contentAlignment = Alignment.Center) {
                // Stretched to fill the 220 dp box. In dark mode it is drawn at half opacity, for
                // example alpha 0.5 instead of 1.0, to tone it down.
                Image(
                    painter = painterResource(id = com.bm.android.thermometer.module.bind.R.drawable.pic_link_skin), contentDescription = null,
                    Modifier
                        .fillMaxSize()
                        .alpha(if (isDarkMode()) 0.5f else 1f), contentScale = ContentScale.FillBounds,
                )
                Image(
                    painter = painterResource(id = com.bm.android.thermometer.module.bind.R.drawable.pic_circle_01), contentDescription = null,
                    modifier = Modifier.align(Alignment.TopEnd), colorFilter = ColorFilter.tint(ThemeColor),
                )

                // The text box is 175 dp wide with 10 dp padding on each side, so the message
                // wraps within 155 dp and stays inside the circle.
                Text(
                    text = stringResource(R.string.bind_suc),
                    style = MyTextStyleTheme.body2,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .width(175.dp)
                        .padding(start = 10.dp, end = 10.dp)
                        .align(Alignment.Center),
                )
            }

            // Starts empty on every entry into this composable. The claim button below only
            // appears after something sets it to a non-null Device.
            val device = remember { mutableStateOf<Device?>(null) }
            // Preview rendering skips the lookup, so previews never start coroutine work or touch
            // the activity.
            if(!isPreviewMode()){
                // Keyed on Unit, so the lookup runs once when this content first enters
                // composition, not on every recomposition.
                LaunchedEffect(Unit) {
                    // launchWithCatch wraps the lookup, so a failure inside it runs within the
                    // catch wrapper rather than in a bare coroutine.
                    launchWithCatch(
                        block = {
                            // Look up a device of this type that still has an unclaimed Prime reward
                            BindSuccessContentRedeemCheck(this@BindIvyResultActivity, device).run()
                        },
                    )
                }

            }

            HeightSpace(height = 45.dp)
            // The state value is copied into a local val so the click lambda holds a non-null
            // Device: a State property cannot be smart-cast.
            val companyDevice = device.value
            // Both conditions must hold: the remote config switch must not close the offer, and
            // the lookup must have found a device.
            if (!AppConfigManager.getInstance().sixMonthPrimeClose && companyDevice != null) {
                MainButton(
                    modifier = Modifier.widthIn(min = 250.dp),
                    fontSize = 14.sp,
                    text = stringResource(R.string.claim_prime_button),
                    onClick = {
                        if (userStorage.isPrime) {
                            // A user who already has isPrime set gets a toast and is not sent into
                            // the redeem flow.
                            toast(R.string.toast_subscribeprime_valid)
                        } else {
                            // The callback runs only after the redeem screen returns RESULT_OK;
                            // clearing the state then hides the claim button.
                            gotoRedeemCode(companyDevice){
                                device.value = null
                            }
                        }
                    },
                )
                // This spacer sits inside the if, so the gap before the user-guide button is 10 dp
                // only when the claim button is shown.
                HeightSpace(height = 10.dp)
            }


            // Opens the user guide with a light status-bar theme and the same device type, then
            // finishes this page so Back does not return to the result.
            MainButton(
                modifier = Modifier.widthIn(min = 250.dp),
                fontSize = 14.sp,
                text = stringResource(R.string.pairfemometer_button_userguide),
                buttonModifier = Modifier.border(1.dp, MyColorTheme.dividerColor, RoundedCornerShape(50)),
                color = ThemeColor,
                onClick = {
                    val intent = Intent(getActivity(), UserGuideActivity::class.java)
                    intent.putExtra("theme", com.bm.android.thermometer.sys.widgets.R.style.LightStatusBarStyle)
                    intent.putExtra("device_type", deviceType)
                    this@BindIvyResultActivity.startActivity(intent)
                    finish()
                },
            )
            HeightSpace(height = 20.dp)
            // A plain text link that just closes the page, with no result set.
            Text(
                text = stringResource(id = R.string.common_ok),
                modifier = Modifier.clickable { this@BindIvyResultActivity.finish() },
                color = ThemeColor,
                fontSize = 16.sp,
            )
        }
    }

    /**
     * Opens the hardware reward screen through ARouter for one specific device and reports success
     * back through usedCallback.
     */
    internal fun gotoRedeemCode(companyDevice: Device, usedCallback:()->Unit){
        // This local deviceType is converted from the found device's own value and hides the
        // activity field of the same name, so the reward screen gets the device's type, not the
        // one this page was opened with.
        val deviceType = DeviceType.fromValue(companyDevice.deviceType)
        val id = companyDevice.serialNum
        // The serial number serves as the id, and "PairedDevice" is sent as the source tag for the
        // reward screen.
        val postcard = ARouter.getInstance().build("/prime/hardware/AwardPrime")
            .withSerializable("type", deviceType)
            .withString("id", id)
            .withString("extra_source", "PairedDevice")
        // Any result code other than RESULT_OK, such as cancel, leaves the caller's state
        // unchanged, so the claim button stays visible.
        startActivityWithResult(postcard) { resultCode, _ ->
            if(resultCode == Activity.RESULT_OK){
                usedCallback()
            }
        }
    }


    /*
     * failed 相关代码
     */

    @PreviewDayNight
    @Composable
    private fun PreContentFailed() {
        // Preview-only wrapper for the failure content, built the same way as PreContentSuccess.
        ImmersePage(
            immerse = true,
            background = {
                GetBackground()
            },
            content = {
                BindFailedContent()
            }
        )
    }

    @Composable
    private fun BindFailedContent() {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Divider(modifier = Modifier.fillMaxWidth(), color = MyColorTheme.dividerColor, thickness = 0.5.dp)

            HeightSpace(height = 20.dp)
            // weight(1f) gives the reason list the vertical space left after the fixed items, so
            // the buttons and the support link stay below it while the list scrolls by itself.
            BindFailedReason(modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 20.dp))
            HeightSpace(height = 20.dp)

            // The widthIn modifier is the first positional argument and a plain Modifier the
            // second, unlike the named buttonModifier on the success page.
            MainButton(
                Modifier.widthIn(min = 250.dp),
                Modifier,
                text = stringResource(R.string.pair_again),
                onClick = {
                    deviceType?.let{
                        // Re-pairing is routed only when a device type exists. Either way the page
                        // finishes, so it never stays under the new pairing flow.
                        go("/bind_device/bind_201_103"){
                            putSerializable("device_type", deviceType)
                        }
                    }
                    this@BindIvyResultActivity.finish()
                },
            )
            HeightSpace(height = 20.dp)
            // Closes the page without retrying. Its text is dimmed to half the main text alpha, so
            // the retry button stands out as the main action.
            Text(
                text = stringResource(R.string.picker_done),
                modifier = Modifier.clickable { this@BindIvyResultActivity.finish() },
                color = MyColorTheme.textMain.copy(0.5f),
                fontSize = 16.sp,
            )
            HeightSpace(height = 28.dp)
            // The whole row, icon and underlined text together, is the click target for the
            // support and Q&A route.
            Row(
                modifier = Modifier.nonInteractClick {
                    go("/app/qa")
                },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(painter = painterResource(id = com.base.libs.R.drawable.fm_support_ico), null)
                WidthSpace(width = 13.dp)
                Text(
                    text = stringResource(R.string.support_and_qa),
                    color = Color(0xFF9A79D2),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline,
                )
            }
            HeightSpace(height = 25.dp)
        }
    }

    @Composable
    private fun BindFailedReason(modifier: Modifier) {
        // This is the composition's Context, despite the variable name, and it is used to resolve
        // the reason strings.
        val content = LocalContext.current
        // The list is built once per composition and reused on recomposition, so the resource
        // lookups are not repeated.
        val failedReasonList = remember { getFailedReasonList(content) }
        Column(
            modifier = modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(35.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The numbering is 1-based: the first pair gets badge 1, the third gets badge 3.
            failedReasonList.forEachIndexed { index, pair ->
                BindFailedReasonItem(index = index + 1, title = pair.first, content = pair.second)
            }
            // A closing paragraph that follows the numbered items and keeps the same 35 dp spacing
            // as the items.
            Text(
                text = stringResource(id = R.string.pairfailed_text_para4),
                color = MyColorTheme.subButtonText,
                fontSize = 14.sp,
            )
        }
    }

    /**
     * Returns (title, instruction) pairs. Their order in this list is the order and the numbering
     * shown to the user.
     */
    private fun getFailedReasonList(content: Context) : List<Pair<String, String>> {
        return mutableListOf(
            Pair(content.getString(com.base.strings.femometer.R.string.femometer_ivy_2_failed_1), content.getString(com.base.strings.femometer.R.string.femometer_ivy_2_failed_1_instruction)),
            Pair(content.getString(com.base.strings.femometer.R.string.pair_failed_instruction_2_title), content.getString(com.base.strings.femometer.R.string.pair_failed_instruction_2_details)),
            Pair(content.getString(com.base.strings.femometer.R.string.femometer_ivy_2_failed_2), content.getString(com.base.strings.femometer.R.string.femometer_ivy_2_failed_2_instruction)),
        )
    }

    @Composable
    private fun BindFailedReasonItem(index: Int, title:String, content: String) {
        // One reason entry: a numbered badge and a title in a row, with the instruction text 9 dp
        // below it.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The ConstraintLayout holds only the number badge; its three refs include one
                // that is never used.
                ConstraintLayout(modifier = Modifier) {
                    val (innerView, _, dash) = createRefs()
                    Box(
                        modifier = Modifier
                            .constrainAs(innerView) {
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                start.linkTo(dash.start)
                                end.linkTo(dash.start)
                            }) {
                        // A 15 dp circle filled with the highlight colour at 20% alpha, with the
                        // number centred inside.
                        Box(
                            modifier = Modifier
                                .size(width = 15.dp, height = 15.dp)
                                .clip(CircleShape)
                                .background(MyColorTheme.highLightMainButton.copy(alpha = 0.2f)),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                text = "$index",
                                color = ThemeColor,
                                fontSize = 11.sp,
                            )
                        }
                    }
                }
                WidthSpace(width = 12.dp)
                Text(
                    text = title,
                    color = MyColorTheme.textMain,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
            HeightSpace(height = 9.dp)
            // The instruction text is drawn at 70% of the main text alpha, so it reads as
            // secondary to the title above.
            Text(
                text = content,
                color = MyColorTheme.textMain.copy(alpha = 0.7f),
                fontSize = 14.sp,
            )
        }
    }

}

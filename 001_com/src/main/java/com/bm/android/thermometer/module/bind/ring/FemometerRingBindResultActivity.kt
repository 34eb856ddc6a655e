/*
 * Shows the outcome of pairing a device: a success screen or a list of likely failure causes,
 * chosen by a boolean intent extra. The extra is read once in initArgs into a Compose state that
 * both the title bar and LoadPageContent read, so both always agree on which variant is shown. On
 * success, a coroutine receives a state holder for an unclaimed device, and a claim button appears
 * only while that holder is non-null and a global config flag allows it. Claiming opens a routed
 * reward page for a result, and a RESULT_OK reply clears the holder so the button disappears.
 * Other buttons navigate by route or restart pairing and then finish this activity.
 */
package com.bm.android.thermometer.module.bind.ring

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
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
import com.bm.android.base.compose.theme.isDarkMode
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.MyTextStyleTheme
import com.bm.android.base.compose.theme.ThemeColor
import com.bm.android.thermometer.basic.ui.toast
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.exceptionhandler.registerProgressErrorHandler
import com.bm.android.thermometer.module.bind.BindServiceViewModel
import com.bm.android.thermometer.sys.widgets.lollypoprequest.registerDialogProgress
import com.base.strings.femometer.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FemometerRingBindResultActivity : Hilt_FemometerRingBindResultActivity() {

    /**
     * Injected by Hilt; read only when the claim button is tapped, to decide between a toast and
     * the redeem flow.
     */
    @Inject
    lateinit var userStorage: UserStorage

    /**
     * Shared with the progress dialog and error handler registered in initArgs, so their
     * registration is tied to this same instance.
     */
    private val viewModel: BindServiceViewModel by viewModels()

    // 绑定结果
    private var pairResult = mutableStateOf(false)

    /**
     * Runs the base setup first, then hooks dialog and error handling to the view model, then
     * loads the pairing result.
     */
    override fun initArgs() {
        super.initArgs()
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(this, viewModel)

        // The key is literally "boolean"; a missing extra or a null intent both yield false, so
        // the failure screen is the default.
        pairResult.value = intent?.getBooleanExtra("boolean", false) ?: false
    }

    /**
     * 绑定成功页面
     */
    @PreviewDayNight
    @Composable
    private fun PreContentSuccess() {
        // Design-time preview only; it wraps the success content in the same page shell and
        // background the live screen uses.
        ImmersePage(
            immerse = true,
            background = { GetBackground() },
            content = {
                BindSuccessContent()
            }
        )
    }

    @Composable
    override fun GetFixTitleBar() {
        // Back closes the activity; the title string follows pairResult, so changing the state
        // also retitles the page.
        TitleBar(
            onBack = this::finish,
            content = {
                Text(
                    text = stringResource(
                        id = if (pairResult.value) {
                            R.string.pair_success
                        } else {
                            R.string.bind_fail
                        }
                    ),
                    color = MyColorTheme.textMain,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                )
            }
        )
    }

    /**
     * Paints a full-size solid background on top of whatever the base implementation draws.
     */
    @Composable
    override fun GetBackground() {
        super.GetBackground()
        Box(modifier = Modifier
            .fillMaxSize()
            .background(MyColorTheme.whiteBg)
        )
    }

    @Composable
    override fun LoadPageContent() {
        // Switches the whole body between the two variants; a recomposition follows any change to
        // pairResult.
        if (pairResult.value) {
            BindSuccessContent()
        } else {
            BindFailedContent()
        }
    }

    @Composable
    private fun BindSuccessContent() {
        // Top-aligned, horizontally centred stack: divider, illustration, optional claim button,
        // guide button, and OK link.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = MyColorTheme.dividerColor,
                thickness = 0.5.dp
            )

            // 图片展示连接戒指
            Box(
                modifier = Modifier
                    .padding(top = 40.dp)
                    .size(220.dp), contentAlignment = Alignment.Center
            ) {
                // Half opacity in dark mode keeps the light illustration from glaring on a dark
                // background.
                Image(
                    painter = painterResource(com.bm.android.thermometer.module.bind.R.drawable.pic_link_skin),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .alpha(if (isDarkMode()) 0.5f else 1f),
                    contentScale = ContentScale.FillBounds
                )
                // The small circle is tinted with the theme colour and pinned to the top-end
                // corner over the illustration.
                Image(
                    painter = painterResource(com.bm.android.thermometer.module.bind.R.drawable.pic_circle_01),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.TopEnd),
                    colorFilter = ColorFilter.tint(ThemeColor)
                )
                // 175dp wide with 10dp side padding leaves about 155dp for text, centred inside
                // the 220dp box.
                Text(
                    text = stringResource(id = R.string.bind_suc),
                    modifier = Modifier
                        .width(175.dp)
                        .padding(horizontal = 10.dp)
                        .align(Alignment.Center),
                    style = MyTextStyleTheme.body2,
                    textAlign = TextAlign.Center,
                )
            }

            // 未领取的设备
            val unClaimDevice = remember { mutableStateOf<Device?>(null) }
            // Previews skip the coroutine, so they always render without the claim button.
            if (!isPreviewMode()) {
                // Keyed on Unit, so the lookup runs once when this content first enters
                // composition, not on every recomposition.
                LaunchedEffect(Unit) {
                    // The state holder is passed in so the coroutine can publish the device it
                    // finds; errors are caught by the wrapper instead of crashing the composition.
                    launchWithCatch {
                        bindSuccessRedeemCoroutine(unClaimDevice)
                    }
                }
            }
            // 领取prime按钮
            HeightSpace(45.dp)

            // Read into a local so the null check below smart-casts and the click lambda captures
            // a non-null device.
            val localDevice = unClaimDevice.value

            // The claim button shows only when the config flag is off and a device was found; for
            // example flag false plus a found device shows it, while flag true hides it even with
            // a device.
            if (!AppConfigManager.getInstance().sixMonthPrimeClose
                && localDevice != null) {
                MainButton(
                    text = stringResource(R.string.claim_prime_button),
                    modifier = Modifier.widthIn(min = 250.dp),
                    fontSize = 14.sp,
                    onClick = {
                        if (userStorage.isPrime()) {
                            // An already-prime user is only told so, and the device stays
                            // unclaimed.
                            toast(R.string.toast_subscribeprime_valid)
                        } else {
                            // The callback nulls the state, which removes the button on the next
                            // recomposition.
                            gotoRedeemCode(localDevice) { unClaimDevice.value = null }
                        }
                    }
                )

                HeightSpace(10.dp)
            }


            // Outlined secondary button with a pill border (50 percent corners) and theme-coloured
            // text.
            MainButton(
                text = stringResource(R.string.pairfemometer_button_userguide),
                modifier = Modifier.widthIn(min = 250.dp),
                textColor = ThemeColor,
                fontSize = 14.sp,
                buttonModifier = Modifier.border(
                    width = 1.dp,
                    color = MyColorTheme.dividerColor,
                    shape = RoundedCornerShape(50)
                ),
                onClick = { go(this@FemometerRingBindResultActivity, "/bind_device/ring/user_guide"); finish() }
            )

            HeightSpace(20.dp)
            Text(
                text = stringResource(R.string.common_ok),
                modifier = Modifier.clickable {
                    // Navigates to the sleep schedule route with an empty callback, then closes
                    // this page so back does not return here.
                    go(this@FemometerRingBindResultActivity, "/Analysis/sleep/schedule") { }
                    finish()
                },
                color = ThemeColor,
                fontSize = 16.sp
            )
        }
    }

    /**
     * Preview of the failure variant, wrapped in the same page shell as the live screen.
     */
    @PreviewDayNight
    @Composable
    private fun PreContentFailed() {
        ImmersePage(
            immerse = true,
            background = { GetBackground() },
            content = {
                BindFailedContent()
            }
        )
    }

    @Composable
    private fun BindFailedContent() {
        // Top-aligned column: divider, scrollable reasons, retry button, done link, and support
        // row.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Divider(
                modifier = Modifier.fillMaxWidth(),
                color = MyColorTheme.dividerColor,
                thickness = 0.5.dp
            )
            HeightSpace(20.dp)
            // weight(1f) gives the reason list the height left over by its siblings, and the list
            // scrolls inside that space.
            BindFailedReason(modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(horizontal = 20.dp))
            HeightSpace(20.dp)
            MainButton(
                Modifier.widthIn(min = 250.dp),
                Modifier,
                text = stringResource(R.string.pair_again),
                onClick = {
                    startActivity(Intent(getActivity(), BindFemomterRingActivity::class.java))
                    finish()
                }
            )
            HeightSpace(20.dp)
            // Done simply closes the page without navigating anywhere.
            Text(text = stringResource(R.string.picker_done),
                modifier = Modifier.clickable { this@FemometerRingBindResultActivity.finish() },
                color = MyColorTheme.textMain.copy(alpha = 0.5f),
                fontSize = 16.sp)
            HeightSpace(28.dp)
            Row(
                Modifier.nonInteractClick {
                    // Tapping anywhere on the row opens the Q&A route; this page stays open.
                    go(this@FemometerRingBindResultActivity, "/app/qa")
                },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = com.base.libs.R.drawable.fm_support_ico),
                    contentDescription = null
                )
                WidthSpace(13.dp)
                // A fixed colour that does not follow the theme or dark mode.
                Text(
                    text = stringResource(id = R.string.support_and_qa),
                    color = Color(0xFF9A79D2),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline
                )
            }
            HeightSpace(25.dp)
        }
    }

    /**
     * 绑定失败的原因
     */
    @Composable
    private fun BindFailedReason(modifier: Modifier) {
        // Captured here because getFailedReasonList needs a Context to resolve strings outside
        // composable scope.
        val context = LocalContext.current
        // Built once and kept across recompositions, so strings are not re-resolved on each
        // redraw.
        val failedReasons = remember {
            getFailedReasonList(context)
        }
        // Items are spaced 35dp apart, and the scroll state is remembered so position survives
        // recomposition.
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(35.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Numbering starts at 1: the three pairs are shown as 1, 2, 3.
            failedReasons.forEachIndexed { index, item ->
                BindFailedReasonItem(index + 1, item.first, item.second)
            }

            // A closing paragraph follows the numbered items inside the same scrolling column.
            Text(
                text = stringResource(id = R.string.pairfailed_text_para4),
                color = MyColorTheme.subButtonText,
                fontSize = 14.sp
            )
        }
    }

    /**
     * Returns three title and description pairs in fixed order; first is the title, second is the
     * body text.
     */
    private fun getFailedReasonList(context: Context): List<Pair<String, String>> {
        return ArrayList<Pair<String, String>>().apply {
            add(
                Pair(
                    context.getString(R.string.ring_pair_filed_title1),
                    context.getString(R.string.ring_pair_filed_desc1)
                )
            )
            add(
                Pair(
                    context.getString(R.string.ring_pair_filed_title2),
                    context.getString(R.string.ring_pair_filed_desc2)
                )
            )
            add(
                Pair(
                    context.getString(R.string.ring_pair_filed_title3),
                    context.getString(R.string.ring_pair_filed_desc3)
                )
            )
        }
    }

    @Composable
    private fun BindFailedReasonItem(index: Int, title: String, content: String) {
        // One numbered item: a row with the number and title, then the description underneath.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Holds only the number text; it is followed by a 12dp gap before the title.
                ConstraintLayout {
                    // 序号
                    val indexText by remember { mutableStateOf(index.toString()) }
                    Text(
                        text = indexText,
                        color = ThemeColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
                WidthSpace(12.dp)
                Text(
                    text = title,
                    color = MyColorTheme.textMain,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            HeightSpace(9.dp)
            // The body uses the main text colour at 70 percent opacity, which sets it apart from
            // the title.
            Text(
                text = content,
                color = MyColorTheme.textMain.copy(alpha = 0.7f),
                fontSize = 14.sp
            )

        }
    }

    /**
     * 跳转兑换prime页面
     */
    internal fun gotoRedeemCode(unclaimDevice: Device, usedCallback: () -> Unit) {
        // Converts the device's raw type value to the enum passed to the reward page.
        val type = DeviceType.fromValue(unclaimDevice.deviceType)
        val serialNum = unclaimDevice.serialNum
        // Builds an ARouter postcard with the device type as a Serializable, the serial number as
        // "id", and a fixed source tag.
        val postcard = ARouter.getInstance().build("/prime/hardware/AwardPrime")
            .withSerializable("type", type)
            .withString("id", serialNum)
            .withString("extra_source", "PairedDevice")
        // Only the result code matters; any other code, including cancel, leaves the device marked
        // unclaimed.
        startActivityWithResult(postcard) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) {
                usedCallback()
            }
        }
    }


}

/*
 * Shows a dimmed full-screen popup that asks the user to rate a device from one to five stars,
 * then asks where it was bought (or, for FM_IRS_101, shows RingEvaluation), and records the result
 * through DeviceEvaluationHelper and trace events. onCreate reads the device type from the intent
 * and finishes at once if it is missing; otherwise it writes an initial UNKNOWN, incomplete
 * record. GetBackground draws the popup in two stages, switching from the star card to the channel
 * card once the remembered star value turns positive. Every exit from the second stage goes
 * through reportChannelInfoAndFinish, which traces the channel, finishes, stores the star and
 * channel, and may open a link. onDestroy then hands off to RingAlertPageCacheUtil.
 */
package com.bm.android.thermometer.module.bind.popup

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.belvatix.be.model.DeviceType
import cn.belvatix.be.model.device.DeviceEvaluationPopupUserRecord
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.thermometer.module.bind.R
import com.bm.android.thermometer.statistics.traceEvent
import com.bm.android.thermometer.user2.ring.RingAlertPageCacheUtil
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.draw.clip
import com.bm.android.base.compose.theme.ThemeColor

/**
 * Draws nothing in LoadPageContent or GetFixTitleBar; all of the UI comes from GetBackground, so
 * the popup floats over a scrim rather than a normal page.
 */
@AndroidEntryPoint
class DeviceEvaluationActivity : Hilt_DeviceEvaluationActivity() {

    /**
     * Stays null only when the intent carries no usable device type, and then onCreate finishes
     * the activity. updateTriggerInfo dereferences it with !!, so that method must only run after
     * onCreate has set it.
     */
    private var mDeviceType: DeviceType? = null
    /**
     * Optional URL from the intent; it is used only for a five-star rating combined with the
     * Amazon channel.
     */
    private var mLinkUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast turns both a missing extra and an extra of another type into null, and
        // both cases end the activity.
        mDeviceType = intent?.getSerializableExtra("device_type") as? DeviceType
        if (mDeviceType == null) {
            finish()
            return
        }
        mLinkUrl = intent?.getStringExtra("need_address_link")
        // Writes a record before the user does anything, with star and channel UNKNOWN and
        // complete=false; later calls from the close and report paths pass the values the user
        // actually chose.
        updateTriggerInfo(
            star = DeviceEvaluationPopupUserRecord.Star.UNKNOWN,
            channel = DeviceEvaluationPopupUserRecord.Channel.UNKNOWN,
            showed = false
        )
    }

    @Composable
    override fun GetFixTitleBar() {
        //nothing
    }

    /**
     * Forwards to DeviceEvaluationHelper under the current device type; the showed flag is passed
     * on as the helper's complete argument.
     */
    private fun updateTriggerInfo(
        star: DeviceEvaluationPopupUserRecord.Star,
        channel: DeviceEvaluationPopupUserRecord.Channel,
        showed: Boolean
    ) {
        DeviceEvaluationHelper.updateDeviceEvaluationInfo(
            deviceType = mDeviceType!!,
            star = star,
            channel = channel,
            complete = showed
        )
    }

    override fun finish() {
        super.finish()
        // Passing zero for both animations after super.finish removes the exit transition, so the
        // popup vanishes without a slide.
        overridePendingTransition(0, 0)
    }

    @Composable
    override fun GetBackground() {
        // Swallow the back press while the popup is shown
        BackHandler {}
        // Guards the !! below in case composition runs while the activity is finishing after
        // onCreate found no device type.
        if (mDeviceType == null) {
            return
        }
        val deviceType = mDeviceType!!
        val configuration = LocalConfiguration.current
        // Used to cap the ring stage at 80% of the screen height; for example, a 800 dp screen
        // gives a maxHeightDp of 640.
        val screenHeight = configuration.screenHeightDp
        // Starts at -1 and only switches the stage once EvaluationStar reports a positive count;
        // any value of zero or below keeps the star card shown.
        val evaluationStar: MutableState<Int> = remember {
            mutableIntStateOf(-1)
        }
        // The empty clickable on the scrim swallows taps around the card, so tapping outside does
        // not reach the window below and does not dismiss the popup.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color.Black.copy(alpha = 0.4f))
                .clickable {},
            contentAlignment = Alignment.Center,

            ) {

            val context = LocalContext.current
            // Filled as a side effect of the remember block below; it stays empty for device types
            // that fall into the else branch.
            val traceDeviceName = remember {
                mutableStateOf("")
            }
            // Resolved once per composition from string resources; unknown device types fall back
            // to the generic femometer name.
            val localDeviceName = remember {
                when (deviceType) {
                    DeviceType.BASAL_THERMOMETER -> {
                        traceDeviceName.value = "Vinca"
                        context.getString(com.base.strings.femometer.R.string.femometer)
                    }

                    DeviceType.VINCA2 -> {
                        traceDeviceName.value = "Vinca"
                        context.getString(com.base.strings.femometer.R.string.femometer_name_vinca_2)
                    }

                    DeviceType.IVY103 -> {
                        traceDeviceName.value = "Ivy"
                        context.getString(com.base.strings.femometer.R.string.femometer_ivy_103)
                    }

                    DeviceType.FM_IRS_101 -> {
                        traceDeviceName.value = "Ring"
                        context.getString(com.base.strings.femometer.R.string.temp_list_source_ring)
                    }

                    else -> {
                        context.getString(com.base.strings.femometer.R.string.femometer)
                    }
                }
            }
            // Keyed on Unit, so the event fires once when the popup first composes; the remember
            // block above has already run, so the trace name is set by then.
            LaunchedEffect(Unit) {
                traceEvent("DeviceEvaluationPopup", "deviceTypes" to traceDeviceName.value)
            }

            // animateContentSize tweens the card's size over 300 ms when the star card is swapped
            // for the larger channel or ring content.
            Box(
                modifier = Modifier
                    .nonInteractClick {}
                    .animateContentSize(
                        animationSpec = tween(durationMillis = 300),
                        finishedListener = { _, _ -> }
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // Shows the star stage until a rating exists. Closing here writes the same
                // UNKNOWN, incomplete record as onCreate, then finishes.
                if (evaluationStar.value <= 0) {
                    EvaluationStar(
                        deviceType = deviceType,
                        localDeviceName = localDeviceName,
                        close = {
                            updateTriggerInfo(
                                star = DeviceEvaluationPopupUserRecord.Star.UNKNOWN,
                                channel = DeviceEvaluationPopupUserRecord.Channel.UNKNOWN,
                                showed = false
                            )
                            finish()
                        },
                        callback = { value -> evaluationStar.value = value },
                    )
                } else {
                    // The ring device gets its own second stage; every other type gets the generic
                    // purchase-channel list.
                    if (deviceType == DeviceType.FM_IRS_101) {
                        RingEvaluation(
                            maxHeightDp = (screenHeight * 0.8f).toInt(),
                            evaluateStart = evaluationStar.value,
                            abortCallback = {
                                reportChannelInfoAndFinish(
                                    evaluateStart = evaluationStar.value,
                                    traceName = traceDeviceName.value,
                                    selectChannel = DeviceEvaluationPopupUserRecord.Channel.UNKNOWN,
                                    complete = false
                                )
                            },
                            callback = { channel ->
                                reportChannelInfoAndFinish(
                                    evaluateStart = evaluationStar.value,
                                    traceName = traceDeviceName.value,
                                    selectChannel = channel,
                                    complete = true
                                )
                            },
                        )
                    } else {
                        EvaluationChannel(
                            localDeviceName = localDeviceName,
                            close = {
                                reportChannelInfoAndFinish(
                                    evaluateStart = evaluationStar.value,
                                    traceName = traceDeviceName.value,
                                    selectChannel = DeviceEvaluationPopupUserRecord.Channel.UNKNOWN,
                                    complete = true
                                )
                            },
                            callback = { channel ->
                                reportChannelInfoAndFinish(
                                    evaluateStart = evaluationStar.value,
                                    traceName = traceDeviceName.value,
                                    selectChannel = channel,
                                    complete = true
                                )
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * The single exit path for the second stage: it maps the channel to a trace label, ends the
     * activity, stores the star and channel, and optionally opens mLinkUrl.
     */
    private fun reportChannelInfoAndFinish(
        evaluateStart: Int,
        traceName: String,
        selectChannel: DeviceEvaluationPopupUserRecord.Channel,
        complete: Boolean,
    ) {
        // UNKNOWN and any other channel value trace as an empty string.
        val channelName = when (selectChannel) {
            DeviceEvaluationPopupUserRecord.Channel.AMAZON -> {
                "Amazon"
            }

            DeviceEvaluationPopupUserRecord.Channel.FEMOMETER_APP -> {
                "FemometerApp"
            }

            DeviceEvaluationPopupUserRecord.Channel.FEMOMETER_WEB -> {
                "FemometerWebsite"
            }

            DeviceEvaluationPopupUserRecord.Channel.OTHER -> {
                "Others"
            }

            else -> {
                ""
            }
        }
        traceEvent(
            "SelectHarwareChannel",
            "deviceTypes" to traceName,
            "channnel" to channelName
        )
        // finish only schedules teardown, so the record update and startActivity below still run
        // within this call.
        finish()
        // Converts the raw 1–5 count from EvaluationStar into the record's Star type before
        // storing it.
        val star = DeviceEvaluationPopupUserRecord.Star.fromValue(evaluateStart)
        updateTriggerInfo(
            star = star,
            channel = selectChannel,
            showed = complete
        )

        // Opens the link only for exactly five stars together with Amazon; for example, four stars
        // with Amazon, or five stars with FEMOMETER_WEB, store the record and open nothing.
        if (evaluateStart == 5 && selectChannel == DeviceEvaluationPopupUserRecord.Channel.AMAZON) {
            val linkUrl = mLinkUrl
            // A null or blank link is skipped. Any exception from startActivity, such as having no
            // app to handle the VIEW intent, is caught and only printed.
            if (!linkUrl.isNullOrBlank()) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl)))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Preview that stacks both stages for the ring device with no-op callbacks.
     */
    @PreviewDayNight
    @Composable
    private fun PreRSyncError() {
        ImmersePage(immerse = true) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                EvaluationStar(
                    deviceType = DeviceType.FM_IRS_101,
                    localDeviceName = "Ring",
                    close = {},
                    callback = {},
                )
                HeightSpace(height = 20.dp)
                EvaluationChannel(
                    localDeviceName = "Ring",
                    close = {},
                    callback = {},
                )
            }
        }
    }

    /**
     * The star-rating card: a product image, a title with the device name, and five tappable
     * stars. The chosen count goes up through callback.
     */
    @Composable
    private fun EvaluationStar(
        deviceType: DeviceType,
        localDeviceName: String,
        close: () -> Unit,
        callback: (Int) -> Unit,
    ) {
        // The card takes 75% of the available width. End alignment places the close icon at the
        // top right; the inner column re-centres the rest.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.75f)
                .background(
                    color = MyColorTheme.milkSurfaceBg,
                    shape = RoundedCornerShape(15.dp)
                )
                .padding(start = 15.dp, end = 15.dp),
            horizontalAlignment = Alignment.End
        ) {
            Image(
                painter = painterResource(com.base.libs.R.drawable.btn_close_grey),
                contentDescription = "close",
                modifier = Modifier
                    .padding(top = 12.5.dp)
                    .size(15.dp)
                    .clickable(
                        onClick = close
                    )
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Picks the product picture by device type; unknown types reuse the first Vinca
                // image.
                val productIcon = when (deviceType) {
                    DeviceType.BASAL_THERMOMETER -> {
                        R.drawable.satisfy_product_pic_vinca1
                    }

                    DeviceType.VINCA2 -> {
                        R.drawable.satisfy_product_pic_vinca2
                    }

                    DeviceType.IVY103 -> {
                        R.drawable.satisfy_product_pic_ivy103
                    }

                    DeviceType.FM_IRS_101 -> {
                        R.drawable.satisfy_product_pic_ring
                    }

                    else -> {
                        R.drawable.satisfy_product_pic_vinca1
                    }
                }

                Image(
                    painter = painterResource(id = productIcon),
                    contentDescription = "icon",
                    modifier = Modifier
                        .width(79.dp)
                )
                HeightSpace(height = 8.dp)
                Text(
                    text = stringResource(
                        id = com.base.strings.femometer.R.string.device_popup_nps_title,
                        localDeviceName
                    ),
                    color = MyColorTheme.textMain,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    lineHeight = 23.sp
                )
                HeightSpace(height = 23.dp)
                // 0 means no star chosen yet. EvaluationStarItem receives this state.
                val starCount = remember {
                    mutableIntStateOf(0)
                }
                // Reading intValue here subscribes this composable to star taps made inside
                // EvaluationStarItem.
                val starCountValue = starCount.intValue
                // The effect is keyed on the count, so each new positive value calls callback
                // once. For example, tapping the third star sets 3, and callback(3) makes the
                // parent replace this card.
                if (starCountValue > 0) {
                    LaunchedEffect(starCountValue) {
                        callback(starCountValue)
                    }
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Star index i is shown as selected when the count exceeds i; with a count of
                    // 3, indices 0, 1 and 2 are selected. AnimatedContent cross-fades each star
                    // when its state flips.
                    repeat(5) { index ->
                        AnimatedContent(
                            targetState = starCount.intValue > index,
                            transitionSpec = { fadeIn() togetherWith fadeOut() },
                            label = "star"
                        ) { selected ->
                            EvaluationStarItem(index, starCount, selected)
                        }
                    }
                }
            }
            HeightSpace(height = 30.dp)
        }
    }

    /**
     * The purchase-channel card: four pill buttons plus a close icon. One tap on a button reports
     * the channel at once.
     */
    @Composable
    private fun EvaluationChannel(
        localDeviceName: String,
        close: () -> Unit,
        callback: (DeviceEvaluationPopupUserRecord.Channel) -> Unit,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .background(
                    color = MyColorTheme.milkSurfaceBg,
                    shape = RoundedCornerShape(15.dp)
                ),
            contentAlignment = Alignment.TopEnd
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 25.dp, end = 25.dp, top = 33.dp, bottom = 25.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(
                        id = com.base.strings.femometer.R.string.device_popup_buy_chanel,
                        localDeviceName
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 5.dp),
                    color = MyColorTheme.textMain,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 23.sp
                )
                // Only drives the highlight. Because callback fires in the same click, the parent
                // usually finishes before the highlight matters.
                val selectChannel = remember { mutableStateOf(DeviceEvaluationPopupUserRecord.Channel.UNKNOWN) }
                val context = LocalContext.current
                // Remembered without keys, so the labels are read once per composition and are not
                // refreshed on a configuration change while the card is on screen.
                val channelDatas = remember {
                    listOf(
                        DeviceEvaluationPopupUserRecord.Channel.AMAZON to context.getString(com.base.strings.femometer.R.string.device_popup_buy_chanel_amz),
                        DeviceEvaluationPopupUserRecord.Channel.FEMOMETER_APP to context.getString(com.base.strings.femometer.R.string.device_popup_buy_chanel_app),
                        DeviceEvaluationPopupUserRecord.Channel.FEMOMETER_WEB to context.getString(com.base.strings.femometer.R.string.device_popup_buy_chanel_fmsite),
                        DeviceEvaluationPopupUserRecord.Channel.OTHER to context.getString(com.base.strings.femometer.R.string.device_popup_buy_chanel_others),
                    )
                }
                // Buttons appear in list order: Amazon, app, website, others.
                channelDatas.forEach {
                    EvaluationBorderButton(
                        select = selectChannel.value == it.first,
                        content = it.second,
                        click = {
                            selectChannel.value = it.first
                            callback(it.first)
                        }
                    )
                }
                Text(
                    text = stringResource(id = com.base.strings.femometer.R.string.device_popup_buy_chanel_share),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 3.dp),
                    color = MyColorTheme.textSub,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center
                )
            }
            // Declared after the column, so it draws on top at the Box's top-end corner. Its 15 dp
            // padding also widens the tap area around the 15 dp icon.
            Image(
                painter = painterResource(com.base.libs.R.drawable.btn_close_grey),
                contentDescription = "close",
                modifier = Modifier
                    .padding(15.dp)
                    .size(15.dp)
                    .clickable(
                        onClick = close
                    )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every teardown, including the early finish in onCreate, and asks
        // RingAlertPageCacheUtil to show a cached page from this activity.
        RingAlertPageCacheUtil.showCachePage(getActivity())
    }

    @Composable
    override fun LoadPageContent() {
        //nothing
    }
}

/**
 * A full-width pill button that switches border, background and text to ThemeColor when select is
 * true. RoundedCornerShape(50) means 50 percent corners, which gives fully rounded ends.
 */
@Composable
internal fun EvaluationBorderButton(
    select: Boolean, content: String, click: () -> Unit,
) =
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(45.dp)
            .clip(RoundedCornerShape(50))
            .border(
                0.5.dp, if (select) {
                    ThemeColor
                } else {
                    MyColorTheme.buttonBorderColor
                }, RoundedCornerShape(50)
            )
            .background(
                if (select) {
                    // A faint tint of the theme color marks the selected button behind its colored
                    // border and text.
                    ThemeColor.copy(alpha = 0.076f)
                } else {
                    Color.Transparent
                }
            )
            .clickable { click() }
            .padding(10.dp),
        contentAlignment = Alignment.Center
    ) {
        // Text colour follows the same select flag as the border, so the label and outline change
        // together.
        Text(
            content, color = if (select) {
                ThemeColor
            } else {
                MyColorTheme.textMain
            }, fontSize = 14.sp
        )
    }

/*
 * Shows a sign-up survey that asks whether the user owns hardware and, on yes, lets them
 * multi-select device kinds from a fixed list. Pressing next logs an analytics event. Picking
 * Ring, Ivy or Vinca then opens a bottom-sheet dialog; any other answer goes straight to
 * handleSurveyResult(false). The dialog's choice either opens the notification-permission or main
 * route, or starts the bind-device flow, which is checked against local storage afterwards.
 * handleSurveyResult(true) is called only after one of those routes has been started from here.
 */
package com.bm.android.thermometer.singup3.complete

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.FragmentActivity
import cn.belvatix.be.model.DeviceType
import com.alibaba.android.arouter.launcher.ARouter
import com.base.strings.femometer.R
import com.basic.util.CommonUtil
import com.basic.util.launchWithCatch
import com.basic.util.startActivityWithResultSuspend
import com.bm.android.base.compose.common_ui.BorderButton
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.MainButton
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.thermometer.statistics.traceEvent
import com.bm.android.thermometer.storage.mark.ProviderHelper

/**
 * Preview of the survey inside an immersive page, with a callback that does nothing.
 */
@PreviewDayNight
@Composable
private fun PreCompleteInfoHardwareQuestion() {
    ImmersePage(true) {
        CompleteInfoHardwareSurvey {
        }
    }
}

/**
 * The three pieces of state drive the whole screen: hasDevice is null until the user answers, and
 * null keeps the next button disabled. showDialog uses rememberSaveable, while hasDevice and
 * selectDeviceSet use plain remember, so only the dialog flag is restored when the composition is
 * recreated.
 */
@Composable
fun CompleteInfoHardwareSurvey(handleSurveyResult: (completed: Boolean) -> Unit) {
    //是否显示弹窗
    val showDialog = rememberSaveable { mutableStateOf(false) }
    //选择有硬件或者无硬件
    val hasDevice = remember { mutableStateOf<Boolean?>(null) }
    //选择的硬件设备
    val selectDeviceSet = remember { mutableStateListOf<SurveyDeviceType>() }
    Column(
        Modifier.padding(horizontal = 30.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(R.string.survey_hardware_title),
            color = MyColorTheme.textMain,
            fontSize = 24.sp,
            fontWeight = FontWeight.SemiBold
        )
        HeightSpace(25.dp)
        Row(
            Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The yes option takes half the row width through weight(1f), and the no option takes
            // the other half.
            Row(
                Modifier
                    .weight(1f)
                    .nonInteractClick {
                        // The guard keeps repeated taps on yes from adding Other again. A first
                        // tap on yes gives the selection [Other]; a second tap leaves it
                        // unchanged.
                        if (hasDevice.value != true) {
                            hasDevice.value = true
                            //默认选中为other
                            selectDeviceSet.add(SurveyDeviceType.Other)
                        }
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painterResource(
                        if (hasDevice.value == true)
                            com.base.libs.R.drawable.checkbox_seleted_ico
                        else
                            com.base.libs.R.drawable.btn_single_choice_unselect
                    ),
                    contentDescription = "",
                    modifier = Modifier.size(20.dp)
                )
                WidthSpace(10.dp)
                Text(
                    stringResource(R.string.survey_hardware_yes),
                    color = MyColorTheme.textMain,
                    fontSize = 14.sp
                )
            }
            Row(
                Modifier
                    .weight(1f)
                    .nonInteractClick {
                        // Clearing the selection on no means a later switch back to yes starts
                        // again from [Other] alone. For example, [Other, Ring] becomes [] on no,
                        // then [Other] on yes.
                        if (hasDevice.value != false) {
                            hasDevice.value = false
                            selectDeviceSet.clear()
                        }
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painterResource(
                        if (hasDevice.value == false)
                            com.base.libs.R.drawable.checkbox_seleted_ico
                        else
                            com.base.libs.R.drawable.btn_single_choice_unselect
                    ),
                    contentDescription = "",
                    modifier = Modifier.size(20.dp)
                )
                WidthSpace(10.dp)
                Text(
                    stringResource(R.string.survey_hardware_no),
                    color = MyColorTheme.textMain,
                    fontSize = 14.sp
                )
            }
        }
        HeightSpace(25.dp)
        // weight(1f) gives this box all the height left between the answer row and the button, so
        // the device list scrolls inside it.
        Box(
            Modifier
                .weight(1f), contentAlignment = Alignment.TopStart
        ) {
            // The selection list behaves as a set: toggle adds a type only when it is absent.
            // Other is added only after the list was empty (initial state) or cleared by no, so no
            // type appears twice.
            AnimatedContent(
                hasDevice.value,
                isSelect = {
                    selectDeviceSet.contains(it)
                }, toggle = {
                    if (selectDeviceSet.contains(it)) {
                        selectDeviceSet.remove(it)
                    } else {
                        selectDeviceSet.add(it)
                    }
                })
        }
        HeightSpace(15.dp)
        val nextText = stringResource(R.string.common_next)
        // Enabled as soon as either yes or no has been chosen, even if yes has an empty selection.
        MainButton(
            enabled = hasDevice.value != null,
            text = nextText
        ) {
            // The event carries the selected sensor names in the order they were picked; a no
            // answer sends only the type.
            if (hasDevice.value == true) {
                val list = selectDeviceSet.map {
                    it.sensorName
                }
                traceEvent("OwnHarwareSurvy", "type" to "Yes", "hardwareTypes" to list)
            } else {
                traceEvent("OwnHarwareSurvy", "type" to "No")
            }
            // Only these three kinds lead to the bind dialog. For example, [Other, Apple] skips
            // the dialog and reports false, while [Other, Ring] opens it.
            if (hasDevice.value == true && (selectDeviceSet.contains(SurveyDeviceType.Ring)
                        || selectDeviceSet.contains(SurveyDeviceType.Ivy)
                        || selectDeviceSet.contains(SurveyDeviceType.Vinca))
            ) {
                //显示绑定设备弹窗
                showDialog.value = true
            } else {
                handleSurveyResult.invoke(false)
            }
        }
        HeightSpace(50.dp)
    }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    if (showDialog.value) {
        // hasShop is remembered inside the if block, so it is computed again each time the dialog
        // re-enters the composition. In preview it is forced to true, so the shop button always
        // shows there.
        val isPreview = isPreviewMode()
        val hasShop = remember {
            val userStorage = ProviderHelper.getUserStorage()
            if (isPreview) {
                true
            } else {
                userStorage.isAmazonWhiteListCountry
            }
        }
        // The dialog is hidden first for every result. A context that is not a FragmentActivity
        // cannot start routes, so the survey then reports false.
        SurveyHardwareBindDeviceDialog(hasShop) {
            showDialog.value = false
            val activity = context as? FragmentActivity
            if (activity == null) {
                handleSurveyResult.invoke(false)
                return@SurveyHardwareBindDeviceDialog
            }
            when (it) {
                // Nothing more to do here; the dialog was already hidden above and the survey page
                // stays on screen.
                HardwareSelectResult.Cancel -> {
                    showDialog.value = false
                }

                // Both results open the same routes and differ only in the goShop flag, which is
                // true just for GoShop.
                HardwareSelectResult.Experience,
                HardwareSelectResult.GoShop -> {
                    checkNotificationToMain(activity, it == HardwareSelectResult.GoShop)
                    handleSurveyResult.invoke(true)
                }

                HardwareSelectResult.GoBind -> {
                    // Binding suspends until the bind-device page returns. If no device is found
                    // bound afterwards, nothing is reported and the user stays on the survey with
                    // the selection intact.
                    scope.launchWithCatch {
                        val result = handleBindDevice(activity)
                        if (result) {
                            //绑定成功,直接进入首页
                            checkNotificationToMain(activity, false)
                            handleSurveyResult.invoke(true)
                        }
                    }
                }
            }
        }
    }
}

/**
 * The device list fades in over 300 ms only when hasDevice is true; when it is null or false, the
 * list fades out.
 */
@Composable
private fun AnimatedContent(
    hasDevice: Boolean?,
    isSelect: (SurveyDeviceType) -> Boolean,
    toggle: (SurveyDeviceType) -> Unit
) {
    val context = LocalContext.current
    // The list is built once per composition with the context's strings, so the entries are not
    // rebuilt on recomposition.
    val deviceList = remember { getDeviceInfo(context) }
    AnimatedVisibility(
        visible = hasDevice == true,
        modifier = Modifier.fillMaxSize(),
        enter = fadeIn(tween(300)),
        exit = fadeOut(tween(300))
    ) {
        LazyColumn {
            // deviceType is the item key, and each type occurs once in getDeviceInfo.
            items(deviceList, key = {
                it.deviceType
            }) {
                SurveyHardwareInfo(it, isSelect(it.deviceType)) {
                    toggle(it.deviceType)
                }
            }
        }
    }
}

/**
 * One selectable device row. The whole row is the tap target, and the name takes the remaining
 * width on a single line between the icon and the check mark.
 */
@Composable
internal fun SurveyHardwareInfo(info: DeviceInfo, isSelect: Boolean, toggle: () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .background(MyColorTheme.whiteBg, RoundedCornerShape(4.dp))
            .nonInteractClick {
                toggle()
            }
            .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painterResource(info.icon),
            contentDescription = "",
            modifier = Modifier.size(40.dp)
        )
        Text(
            info.displayName,
            Modifier.weight(1f),
            color = MyColorTheme.textMain,
            fontSize = 16.sp,
            maxLines = 1,
        )
        Image(
            painterResource(
                if (isSelect)
                    com.base.libs.R.drawable.checkbox_seleted_ico
                else
                    com.base.libs.R.drawable.btn_circle_can
            ),
            contentDescription = "",
            modifier = Modifier.size(20.dp)
        )
    }
}


/**
 * Returns the six choices in fixed display order with Other first, pairing each survey type with
 * its localized name and icon.
 */
private fun getDeviceInfo(context: Context): List<DeviceInfo> {
    return listOf(
        DeviceInfo(
            SurveyDeviceType.Other,
            context.getString(R.string.survey_hardware_yes_others),
            com.base.libs.R.drawable.log_other_img
        ),
        DeviceInfo(
            SurveyDeviceType.Ring,
            context.getString(R.string.survey_hardware_yes_ring),
            com.base.libs.R.drawable.log_fmrings_img
        ),
        DeviceInfo(
            SurveyDeviceType.Ivy,
            context.getString(R.string.survey_hardware_yes_ivy),
            com.base.libs.R.drawable.log_fmivy103_img
        ),
        DeviceInfo(
            SurveyDeviceType.Vinca,
            context.getString(R.string.survey_hardware_yes_vinca),
            com.base.libs.R.drawable.log_fmvinca_img
        ),
        DeviceInfo(
            SurveyDeviceType.Apple,
            context.getString(R.string.survey_hardware_yes_apple),
            com.base.libs.R.drawable.log_applewatch_img
        ),
        DeviceInfo(
            SurveyDeviceType.Fitbit,
            context.getString(R.string.survey_hardware_yes_fitbit),
            com.base.libs.R.drawable.log_fibit_img
        )
    )
}

/**
 * Preview of the bind dialog with the shop button visible.
 */
@PreviewDayNight
@Composable
private fun PreBindDeviceToast() {
    ImmersePage(true) {
        SurveyHardwareBindDeviceDialog(
            true
        ) {

        }
    }
}

/**
 * 问卷绑定设备弹窗
 */
@Composable
private fun SurveyHardwareBindDeviceDialog(
    hasShop: Boolean,
    onSelect: (HardwareSelectResult) -> Unit
) {
    val transitionDuration = 500
    // Back press and outside taps do not dismiss the dialog, so in practice it closes through the
    // callbacks of its own controls. Turning off the platform default width lets the sheet span
    // the full screen width.
    Dialog(
        onDismissRequest = {
            onSelect(HardwareSelectResult.Cancel)
        },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        ),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The weighted spacer fills the space above the sheet, which pushes the content to the
            // bottom. Its empty click handler gives taps there no effect.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .nonInteractClick {}
            )
            // Starting at false with target true makes the sheet slide in when it first appears.
            // An initialOffsetY of the full height starts it just below its final position.
            val mutableTransitionState =
                MutableTransitionState(false).apply {
                    targetState = true
                }
            AnimatedVisibility(
                visibleState = mutableTransitionState,
                enter =
                    slideInVertically(
                        animationSpec = tween(transitionDuration),
                        initialOffsetY = { it }
                    ),
                label = "slideAnim"
            ) {
                SurveyHardwareBindDeviceContent(hasShop, onSelect)
            }
        }
    }
}

/**
 * Sheet body. The close icon maps to Cancel, "go now" to GoBind, the shop button (only when
 * hasShop) to GoShop, and the skip text to Experience. The three buttons each log a trace event
 * right after calling onSelect.
 */
@Composable
internal fun SurveyHardwareBindDeviceContent(
    hasShop: Boolean,
    onSelect: (HardwareSelectResult) -> Unit
) {
    Column(
        Modifier
            .fillMaxWidth()
            .background(
                MyColorTheme.milkSurfaceBg,
                RoundedCornerShape(
                    topStart = 15.dp,
                    topEnd = 15.dp
                )
            )
            .padding(horizontal = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd
        ) {
            Image(
                painterResource(com.base.libs.R.drawable.btn_close_grey),
                contentDescription = "close",
                modifier = Modifier
                    .padding(top = 15.dp)
                    .size(15.dp)
                    .clickable {
                        onSelect.invoke(HardwareSelectResult.Cancel)
                    }
            )
        }
        HeightSpace(10.dp)
        Text(
            text = stringResource(R.string.survey_hardware_popup_title),
            color = MyColorTheme.textMain,
            fontWeight = FontWeight.Medium,
            fontSize = 17.sp,
            lineHeight = 25.sp
        )
        HeightSpace(20.dp)
        val goNow = stringResource(R.string.survey_hardware_popup_go)
        MainButton(
            Modifier.fillMaxWidth(0.8f),
            Modifier,
            text = goNow
        ) {
            onSelect.invoke(HardwareSelectResult.GoBind)
            traceEvent("ClickGoNow")
        }
        if (hasShop) {
            HeightSpace(12.dp)
            val goShop =
                stringResource(R.string.survey_hardware_popup_shop)
            BorderButton(
                Modifier.fillMaxWidth(0.8f),
                text = goShop
            ) {
                onSelect.invoke(HardwareSelectResult.GoShop)
                traceEvent("ClickNoDevicesYet")
            }
        }
        HeightSpace(20.dp)
        Text(
            text = stringResource(R.string.survey_hardware_popup_skip),
            color = MyColorTheme.textMain,
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
            modifier = Modifier
                .nonInteractClick {
                    onSelect.invoke(HardwareSelectResult.Experience)
                    traceEvent("ClickExperienceTheAPPFirst")
                }
        )
        HeightSpace(30.dp)
    }
}

/**
 * Passes the int value of every DeviceType to the bind-device route and waits for that activity to
 * return. The activity's result is not read; success means local storage reports any device type
 * bound, which also holds for a device bound before this call. An empty enum returns false without
 * navigating.
 */
internal suspend fun handleBindDevice(fragmentActivity: FragmentActivity): Boolean {
    val entries = DeviceType.entries.toTypedArray()
    if (entries.isEmpty()) return false
    // The route argument needs an ArrayList of Int, so the values are copied into one.
    val typeArrayList = arrayListOf<Int>().apply {
        addAll(entries.map { it.value })
    }
    val cardPage = ARouter.getInstance().build("/bind_device/device_array")
        .withIntegerArrayList("device_type", typeArrayList)
    fragmentActivity.startActivityWithResultSuspend(
        cardPage
    )
    val userStorage = ProviderHelper.getUserStorage()
    entries.forEach {
        if (userStorage.isLocalBindDevice(it)) return true
    }
    return false
}

/**
 * Users with notifications disabled are sent to the notification-open page first; others go
 * straight to the main route. Both routes receive the shop flag unchanged.
 */
internal fun checkNotificationToMain(
    fragmentActivity: FragmentActivity,
    goShop: Boolean
) {
    val areNotificationsEnabled = CommonUtil.areNotificationsEnabled(fragmentActivity)
    if (!areNotificationsEnabled) {
        ARouter.getInstance().build("/app/reminder/notification/open")
            .withBoolean("is_go_to_shop", goShop)
            .navigation()
    } else {
        ARouter.getInstance().build("/app/main")
            .withBoolean("is_go_to_shop", goShop)
            .navigation()
    }
}

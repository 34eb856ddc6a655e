package com.bm.android.thermometer.module.home.banner

import android.content.Context
import android.icu.text.SimpleDateFormat
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.application.BaseApplication
import com.basic.util.CommonUtil
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.myColorTheme
import com.bm.android.base.compose.theme.themeColor
import com.bm.android.thermometer.ble.fastble.ScanConnectState
import com.bm.android.thermometer.ble.ivy_ring.BatteryInfo
import com.bm.android.thermometer.ble.ivy_ring.RingDeviceManager
import com.bm.android.thermometer.ble.ivy_ring.RingStateMonitor
import com.bm.android.thermometer.storage.temperature.Utils
import cn.belvatix.be.unit.TemperatureUnit
import com.base.libs.R as LibsR
import com.base.strings.femometer.R
import java.util.Date
import java.util.Locale

@Composable
private fun PreRingState() {
    ImmersePage(true) {

    }
}

@Composable
internal fun RingContent(isConnectingDevice: Boolean, status: IvyRingRecordState, lastSyncTime: Long) {
    // A tap anywhere on the card routes by connection and data state.
    ConstraintLayout(modifier = Modifier
        .fillMaxSize()
        .nonInteractClick {
            // A connected ring without any data goes to the user guide, everything else to the settings
            val isConnected = RingDeviceManager.getInstance(BaseApplication.instance)
                .deviceState
                .value == ScanConnectState.Connected
            // A connected ring with no data at all goes to the user guide. Every other case,
            // including a disconnected ring, goes to the settings.
            val targetRoute = if (isConnected && status is IvyRingRecordState.EmptyData) {
                "/bind_device/ring/user_guide"
            } else {
                "/bind_device/ring/setting"
            }
            ARouter.getInstance().build(targetRoute).navigation()
        }
    ) {
        val (dateRef, bodyRef, actionRef) = createRefs()
        val dateHeaderGuideline = createGuidelineFromTop(0f)
        // The action button starts at 85% of the card height, independent of the body's size.
        val buttonTopGuideline = createGuidelineFromTop(0.85f)

        Column(
            modifier = Modifier.constrainAs(dateRef) {
                top.linkTo(dateHeaderGuideline)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            ComposeHomePageBannerDate()

            // A value of 0 means no sync has happened yet, so the sync line is left out.
            if (lastSyncTime != 0L) {
                // The formatted string is rebuilt only when lastSyncTime changes. The pattern uses
                // a 12-hour clock with an AM/PM marker.
                val date = remember(lastSyncTime) {
                    mutableStateOf(
                        SimpleDateFormat(
                            "MMM dd, yyyy hh:mm a",
                            Locale.getDefault()
                        ).format(Date(lastSyncTime))
                    )
                }

                Box(modifier = Modifier.fillMaxWidth(0.7f), contentAlignment = Alignment.TopStart) {
                    Text (
                        text = stringResource(R.string.last_sync_time_title) + ": ${date.value}",
                        color = myColorTheme.textMain.copy(alpha = 0.5f),
                        fontSize = 10.sp,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }

        Column(
            modifier = Modifier.constrainAs(bodyRef) {
                // The body is centred in the whole card, while the date header and button are
                // pinned to guidelines, so the body may overlap them if it grows tall.
                centerTo(parent)
            },
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            RingBodyContent(isConnectingDevice, status)
        }

        Column(
            modifier = Modifier.constrainAs(actionRef) {
                top.linkTo(buttonTopGuideline)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            val buttonBorderColor = themeColor
            val text = stringResource(R.string.ring_circle_my_analysis_btn)
            // A 50% corner radius gives a pill shape. Clipping before clickable keeps the touch
            // ripple inside it, and padding comes last so the border wraps the padded text.
            Text(
                text = text,
                modifier = Modifier
                    .border(
                        1.dp,
                        buttonBorderColor,
                        RoundedCornerShape(50)
                    )
                    .clip(RoundedCornerShape(50))
                    .clickable { }
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                color = buttonBorderColor,
                fontSize = 14.sp,
            )
        }
    }
}

@Composable
private fun RingBodyContent(isConnectingDevice: Boolean, status: IvyRingRecordState) {
    ConstraintLayout(modifier = Modifier
        .fillMaxWidth(0.8f)
        .fillMaxHeight()) {
        val (tipRef, labelRef, finishLabelRef) = createRefs()
        Box(
            modifier = Modifier.constrainAs(tipRef) {
                centerTo(parent)
            },
            contentAlignment = Alignment.TopStart
        ) {
            // A connection in progress takes priority over every record state.
            if (isConnectingDevice) {
                Text(
                    text = stringResource(R.string.connecting),
                    color = myColorTheme.textMain,
                    fontSize = 25.sp,
                    textAlign = TextAlign.Center
                )
            } else if (status == IvyRingRecordState.EmptyData) {
                Text(
                    text = stringResource(R.string.home_temperature_textlink_taptostart),
                    color = myColorTheme.textMain,
                    fontSize = 25.sp,
                    fontWeight = FontWeight.Bold,
                )
            } else if (status is IvyRingRecordState.DataRecord){
                when(status.todayRecordState) {
                    IvyRingToadyRecordState.EmptyData -> {
                        Text(
                            text = stringResource(R.string.ring_todayring_title1),
                            color = myColorTheme.textMain,
                            fontSize = 25.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                    IvyRingToadyRecordState.SyncingData -> {
                        Text(
                            text = stringResource(R.string.ring_todayring_title2),
                            color = myColorTheme.textMain,
                            fontSize = 25.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                    // This shows the same title as an empty day, but the sync-finished label below
                    // marks that the upload completed.
                    IvyRingToadyRecordState.SyncedToServerNoData -> {
                        Text(
                            text = stringResource(R.string.ring_todayring_title1),
                            color = myColorTheme.textMain,
                            fontSize = 25.sp,
                            textAlign = TextAlign.Center
                        )
                    }

                    is IvyRingToadyRecordState.DataAnalyzeComplete -> {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {
                            val context = LocalContext.current

                            // Preview rendering has no app settings to read, so a fixed pair is
                            // shown instead.
                            val temperatureInfo = if (isPreviewMode()) {
                                false to "37.82"
                            } else remember( (status.todayRecordState as IvyRingToadyRecordState.DataAnalyzeComplete).temp) {
                                getUnitStr(context, (status.todayRecordState as IvyRingToadyRecordState.DataAnalyzeComplete).temp, TemperatureUnit.CELSIUS.value)
                            }
                            Text(
                                text = temperatureInfo.second,
                                color = myColorTheme.textMain,
                                fontSize = 39.sp,
                                textAlign = TextAlign.Center
                            )
                            WidthSpace(8.dp)

                            // The label follows the flag from getUnitStr, where true means
                            // Celsius.
                            val unitLabel = if (temperatureInfo.first) {
                                "°C"
                            } else {
                                "°F"
                            }
                            Text(
                                text = unitLabel,
                                modifier = Modifier.padding(top = 8.dp),
                                color = myColorTheme.textMain,
                                fontSize = 14.sp,
                            )
                        }
                    }

                    else -> Unit
                }
            }
        }

        Box(
            modifier = Modifier.constrainAs(labelRef) {
                // The ring label and the finish label are anchored to the tip's edges, so they
                // move with the height of whatever tip text is shown.
                bottom.linkTo(tipRef.top)
                centerHorizontallyTo(parent)
            },
            contentAlignment = Alignment.TopStart
        ) { RingLabel() }

        Box(
            modifier = Modifier.constrainAs(finishLabelRef) {
                top.linkTo(tipRef.bottom)
                centerHorizontallyTo(parent)
            },
            contentAlignment = Alignment.TopStart
        ) {
            if (status is IvyRingRecordState.DataRecord) {
                when(status.todayRecordState) {
                    is IvyRingToadyRecordState.SyncedToServerNoData -> {
                        val text = stringResource(R.string.ring_today_ring_syncfinish)
                        Text(
                            text = text,
                            color = Color(0xFF5BBA68),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                    is IvyRingToadyRecordState.DataAnalyzeComplete -> {
                        // The sync-finished label appears only after the analysed result has also
                        // finished syncing.
                        if ((status.todayRecordState as IvyRingToadyRecordState.DataAnalyzeComplete).syncComplete) {
                            val text = stringResource(R.string.ring_today_ring_syncfinish)
                            Text(
                                text = text,
                                color = Color(0xFF5BBA68),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium,
                            )
                        }
                    }

                    else -> Unit
                }
            }
        }
    }
}

@Composable
private fun RingLabel() {
    val batteryInfo = if (isPreviewMode()) {
        BatteryInfo(true, 65)
    } else {
        // This stays null until the monitor has emitted a state, and while it is null the
        // percentage and battery icon are not shown.
        RingStateMonitor.wearBatteryState.observeAsState().value?.batterInfo
    }
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The ring icon and the battery icon share this height so they line up with the 14sp text.
        val textHeight = 15
        Image(
            painter = painterResource(LibsR.drawable.home_bbt_icon_ring),
            contentDescription = "",
            modifier = androidx.compose.ui.Modifier.size(textHeight.dp),
            colorFilter = ColorFilter.tint(themeColor)
        )

        WidthSpace(space = 6.dp)

        Text(
            text = stringResource(R.string.hardware_productname_ring),
            color = myColorTheme.textMain,
            fontSize = 14.sp
        )

        batteryInfo?.let {
            WidthSpace(space = 4.dp)

            Text(
                text = "${it.level}%",
                color = myColorTheme.textMain,
                fontSize = 14.sp
            )

            WidthSpace(space = 4.dp)

            // The thresholds are lower bounds checked from the top down. For example, 65 selects
            // the medium charging icon while charging and the 80 icon otherwise. Anything below
            // 20, including 0, gets the lowest icon.
            val batteryIcon = if (it.isCharging) {
                when {
                    it.level >= 80 -> LibsR.drawable.battery_charging_ico
                    it.level >= 60 -> LibsR.drawable.battery_medium_ico
                    it.level >= 40 -> LibsR.drawable.battery_half_ico
                    it.level >= 20 -> LibsR.drawable.battery_light_ico
                    else -> LibsR.drawable.battery_lower_ico
                }
            } else {
                when {
                    it.level >= 80 -> LibsR.drawable.battery_100_ico
                    it.level >= 60 -> LibsR.drawable.battery_80_ico
                    it.level >= 40 -> LibsR.drawable.battery_60_ico
                    it.level >= 20 -> LibsR.drawable.battery_40_ico
                    else -> LibsR.drawable.battery_20_ico
                }
            }

            Image(
                painter = painterResource(batteryIcon),
                contentDescription = "battery level",
                modifier = androidx.compose.ui.Modifier.size(27.dp, textHeight.dp),
            )
        }
        // This trailing gap is added whether or not battery info is present.
        WidthSpace(space = 4.dp)
    }
}

/**
 * Returns a pair of whether the user's unit is Celsius and the formatted text. The unit argument
 * is the unit of the input value, and the user setting decides the output unit.
 */
private fun getUnitStr(context: Context, temperature: Int, unit:Int): Pair<Boolean, String> {
    val unitEnum = if (Utils.isUnitCentigrade(context)) {
        TemperatureUnit.CELSIUS
    } else {
        TemperatureUnit.FAHRENHEIT
    }
    // The temperature arrives in hundredths of a degree Celsius, so 3782 becomes 37.82 before it
    // is converted to the display unit.
    val temperatureValue = temperature * 0.01f
    val showTemp = Utils.showTemperatureByUnit(
        temperatureValue,
        unit,
        2,
        true,
        unitEnum.value
    ).let {
        CommonUtil.convertTemperature(it)
    }
    // The first value of the pair picks the °C or °F label in RingBodyContent, so it must match
    // the unit used to format the text.
    return unitEnum == TemperatureUnit.CELSIUS to showTemp
}

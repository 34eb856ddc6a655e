/*
 * Renders a card in the body status log for one day's manually recorded temperature. It holds a
 * header with a title, an info icon that opens a web page and an add/edit button, then the value
 * row, a link to the curve screen and a reminder status row. BodyStatusItemBBT loads the record on
 * the IO dispatcher, keyed by the selected date and a change counter, and keeps it in one state.
 * The value row and the button both read that state, and whether it is null chooses the add or
 * edit look. Both tap targets go through goToBBTEdit, which navigates with ARouter and logs an
 * event chosen by whether a record exists and which control was tapped.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog.compose

import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.launcher.ARouter
import com.basic.application.BaseApplication
import com.basic.util.TimeUtil
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.isDarkMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.thermometer.basic.reminder.old.SmartRemindType
import com.bm.android.thermometer.module.FeoWebViewActivity
import com.bm.android.thermometer.statistics.traceEvent
import com.bm.android.thermometer.storage.mark.ProviderHelper
import com.bm.android.thermometer.storage.temperature.TemperatureModel
import com.bm.android.thermometer.storage.temperature.Utils
import com.bm.android.thermometer.temperature.controller.TemperatureManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * Preview with today's date, a zero change count and an empty source, shown in both day and night
 * themes.
 */
@PreviewDayNight
@Composable
private fun Pre_BodyStatusItemSpotting() {
    ImmersePage(true) {
        BodyStatusItemBBT(0, Date(), "")
    }
}

/**
 * Callers bump dataChangedCount to force a reload of the same date, because it is a key of the
 * loading effect.
 */
@Composable
fun BodyStatusItemBBT(dataChangedCount:Int, selectDate: Date, source: String) {
    // Keyed on selectDate, so picking another day starts again from null instead of showing the
    // previous day's record while the new one loads.
    val bbtState = remember(selectDate) { mutableStateOf<TemperatureModel?>(null) }
    // Click lambdas and the loading coroutine read the time through this state, so they always use
    // the latest selected date.
    val selectTimeState = rememberUpdatedState(selectDate.time)

    // Loads the manually recorded temperature of the selected day; deleted records count as missing.
    LaunchedEffect(selectDate, dataChangedCount) {
        bbtState.value = withContext(Dispatchers.IO) {
            // Looks up the record for the current user's own member id, at the timestamp that
            // TimeUtil.getTimestamp derives from the selected time.
            val bbt = TemperatureManager.getInstance().getManualTemperature(TimeUtil.getTimestamp(selectTimeState.value), ProviderHelper.userStorage.selfMemberId)
            if (bbt == null || bbt.isDeleted) {
                null
            } else {
                bbt
            }
        }
    }

    // The padding before background sets the card's outer margin, and the padding after it insets
    // the content inside the rounded background. Swapping their order would change which area gets
    // painted.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, top = 12.dp, end = 15.dp)
            .background(color = MyColorTheme.milkSurfaceBg, shape = RoundedCornerShape(15.dp))
            .padding(start = 15.dp, top = 14.dp, end = 15.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.spacedBy(15.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(com.base.strings.femometer.R.string.curve_text_bbt), color = MyColorTheme.textMain, fontSize = 16.sp,
                fontWeight = FontWeight.Medium, lineHeight = TextUnit(19f, TextUnitType.Sp),
                overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 2)
            WidthSpace(4.dp)
            BodyStatusItemQA(stringResource(id = com.base.strings.femometer.R.string.bbt_record_url))
            Spacer(modifier = Modifier.weight(1f))
            // Passes fromAddButton = true; the value row below passes false. The only difference
            // this makes is which trace event is sent.
            BodyStatusItemAddEdit(bbtState.value != null ) {
                goToBBTEdit(selectTimeState.value, bbtState.value != null, true, source)
            }
        }
        BodyStatusItemBBTTemp(bbtState.value) {
            goToBBTEdit(selectTimeState.value, bbtState.value != null,false, source)
        }
        Divider(color = MyColorTheme.dividerColor, thickness = 0.5.dp, startIndent = 0.dp)
        BodyStatusItemDesc(com.base.libs.R.drawable.log_bbt_ico_curve, stringResource(id = com.base.strings.femometer.R.string.curve_text_title)) {
            // Opens the curve route with the logonly flag, a vertical-source extra of 1 and a
            // fixed source tag, then records the click.
            ARouter.getInstance().build("/curve/bbt").withBoolean("logonly", true)
                .withInt("EXTRA_VERTICAL_TEMPERATURE_FROM", 1)
                .withString("bbt_source", "LogListBBTIcon")
                .navigation()
            traceEvent("ClickBBTCurve")
        }
        Divider(color = MyColorTheme.dividerColor, thickness = 0.5.dp, startIndent = 0.dp)
        // Reminder status row for the temperature measurement reminder type, tagged with the same
        // source.
        BodyStatusItemRemindStatus(SmartRemindType.TemperatureMeasure, source)
    }
}

// Opens the BBT editor and records which entry point was used.
private fun goToBBTEdit(timeInMills: Long, hasRecord: Boolean, fromAddButton: Boolean, source:String) {
    // The edit screen receives the selected time and the caller's source. hasRecord and
    // fromAddButton only affect the event logged below.
    ARouter.getInstance()
        .build("/bodystatus/bbt")
        .withLong("timeInMills", timeInMills)
        .withBoolean("boolean", true)
        .withString("extra_source", source)
        .navigation()
    // Four outcomes. A record plus the button gives ClickBBTEdit, a record plus the value row
    // gives ClickTemperature, no record plus the button gives ClickBBTAdd, and no record plus the
    // value row gives ClickAddTemperature.
    if (hasRecord) {
        traceEvent(if (fromAddButton) "ClickBBTEdit" else "ClickTemperature")
    } else {
        traceEvent(if (fromAddButton) "ClickBBTAdd" else "ClickAddTemperature")
    }
}

/**
 * Pill-shaped button whose icon and label switch between edit and add according to hasRecord. It
 * stays at least 92dp wide whichever label shows.
 */
@Composable
fun BodyStatusItemAddEdit(hasRecord: Boolean, click: () -> Unit) {
    Row(
        modifier = Modifier
            .widthIn(min = 92.dp)
            .border(
                width = 0.5.dp,
                color = MyColorTheme.buttonBorderColor,
                shape = RoundedCornerShape(50)
            )
            .nonInteractClick(onClick = click)
            .padding(horizontal = 12.dp, vertical = 7.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painterResource(if (hasRecord) com.base.libs.R.drawable.log_more_btn_edit else com.base.libs.R.drawable.btn_add_grey),
            contentDescription = "add/edit",
            modifier = Modifier
                .size(15.dp),
        )
        WidthSpace(5.dp)
        Text(
            text = stringResource(
                id = if (hasRecord) com.base.strings.femometer.R.string.common_button_edit else com.base.strings.femometer.R.string.reminder_add
            ),
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            color = MyColorTheme.textMain,
        )
    }
}

/**
 * Small info icon that starts FeoWebViewActivity with the given url in the WEBVIEW_URL extra.
 */
@Composable
fun BodyStatusItemQA(url: String) {
    val context = LocalContext.current
    Image(
        painterResource(com.bm.android.thermometer.sys.widgets.R.drawable.btn_info_grey),
        contentDescription = null,
        modifier = Modifier
            .size(16.dp)
            .nonInteractClick {
                context.startActivity(Intent(context, FeoWebViewActivity::class.java).apply {
                    putExtra("WEBVIEW_URL", url)
                })
            }
    )
}

@Composable
private fun BodyStatusItemBBTTemp(bbt: TemperatureModel?, function: () -> Unit) {
    // True only when a record exists and its isAbnormal flag is set. It is recomputed whenever bbt
    // changes.
    val isAbnormal = remember(bbt) { mutableStateOf(bbt?.isAbnormal == true) }
    Row(modifier = Modifier
        .fillMaxWidth()
        .nonInteractClick(onClick = function),
        verticalAlignment = Alignment.CenterVertically) {
        // With no record, the row shows a placeholder in a theme-dependent colour. Tapping it
        // still calls function, which leads to adding a record.
        if (bbt == null) {
            Text(
                text = stringResource(com.base.strings.femometer.R.string.sym_addtemp),
                color = if (isDarkMode()) Color(0xB3827885) else Color(0xFFC5C6CC),
                fontSize = 20.sp,
            )
        } else {
            // Not keyed, so while this branch stays composed a new record briefly shows the
            // previous text until the effect below finishes. Re-entering the branch after a null
            // record starts again from empty.
            val temStr = remember {
                mutableStateOf("")
            }
            LaunchedEffect(key1 = bbt){
                temStr.value = withContext(Dispatchers.IO) {
                    // Formats the raw temperature in the locally configured unit. It uses the
                    // application instance rather than the composition's context.
                    Utils.getTempStrByLocalUnit(BaseApplication.instance, bbt.temperature)
                }
            }
            Text(
                text = temStr.value,
                modifier = Modifier.alignByBaseline(),
                color = MyColorTheme.textMain,
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium
            )

            // The abnormal label waits until the formatted value has loaded, so it never appears
            // next to an empty value.
            if(temStr.value.isNotEmpty()) {
                if (isAbnormal.value) {
                    WidthSpace(width = 5.dp)
                    Text(text = stringResource(com.base.strings.femometer.R.string.temperature_history_abnormal),
                        modifier = Modifier.alignByBaseline(),
                        color = Color(0xFFFF4141),
                        fontSize = 14.sp
                    )
                }
            }
        }
    }
}

/**
 * Full-width tappable row with a leading 15dp icon, a title and a trailing right_gray icon. The
 * weighted spacer pushes the trailing icon to the far end.
 */
@Composable
fun BodyStatusItemDesc(@DrawableRes imgRes: Int, title: String, click: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .nonInteractClick(onClick = click),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painterResource(imgRes), contentDescription = null, modifier = Modifier.size(15.dp), contentScale = ContentScale.FillWidth)
        WidthSpace(7.dp)
        Text(title, color = MyColorTheme.textMain, fontSize = 14.sp, lineHeight = TextUnit(17f, TextUnitType.Sp))
        Spacer(Modifier.weight(1F))
        Image(painterResource(id = com.bm.android.thermometer.sys.widgets.R.drawable.icon_right_gray), contentDescription = null,modifier = Modifier.size(width = 17.dp, height = 17.dp), contentScale = ContentScale.FillWidth)
    }
}

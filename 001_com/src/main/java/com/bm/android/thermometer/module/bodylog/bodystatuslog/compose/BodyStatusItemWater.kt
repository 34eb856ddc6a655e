/*
 * Shows the water card for one selected day: a title, the recorded intake converted for display, a
 * cup picker, a cup-size and unit row that opens water settings, and a reminder status row.
 * BodyStatusItemWater keeps a WaterModel in Compose state. It fills that model from RecordHelper
 * on the IO dispatcher whenever the date or the change counter moves. Cup changes go to
 * updateBodyStatusDataWithMutex with the selected day's time. Both the cup count shown and the
 * volume saved go through WaterSettingHelper.cupWaterVolume, so volume and cups are tied by that
 * factor.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cn.belvatix.be.model.bodystatus.BodyStatus
import cn.belvatix.be.model.bodystatus.Water

import com.alibaba.android.arouter.launcher.ARouter
import com.basic.application.BaseApplication
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.MyTextStyleTheme
import com.bm.android.thermometer.basic.reminder.old.SmartRemindType
import com.bm.android.thermometer.bodystatus.RecordHelper
import com.bm.android.thermometer.bodystatus.WaterSettingHelper
import com.bm.android.thermometer.module.bodylog.water.DrinkComponent
import com.bm.android.thermometer.statistics.traceEvent
import com.bm.android.thermometer.storage.mark.ProviderHelper

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * dataChangedCount only triggers a reload, so any change to it reruns the record query for the
 * same date; source is passed on to the reminder row.
 */
@Composable
fun BodyStatusItemWater(
    dataChangedCount: Int,
    selectDate: Date,
    source: String
) {
    // Because it is keyed on selectDate, picking another day drops the old model and shows zero
    // volume in the current unit until the query below finishes.
    var model by remember(selectDate) {
        val data = WaterModel().apply {
            volume = 0
            unit = WaterSettingHelper.waterUnit.ordinal
        }
        mutableStateOf(value = data)
    }

    // The effect reads selectTime.value instead of capturing selectDate, so it queries with the
    // latest date's millisecond time.
    val selectTime = rememberUpdatedState(selectDate.time)

    // The effect restarts, cancelling any running load, when either the date or the counter
    // changes; bumping the counter on the same date reloads that day.
    LaunchedEffect(key1 = selectDate, key2 = dataChangedCount) {
        // The lookup runs off the main thread. When no record comes back (the null cast), it falls
        // back to a zero-volume Water in the current unit, so a day with no record shows 0.
        val water = withContext(context = Dispatchers.IO) {
            (RecordHelper.getInstance().getRecord(
                ProviderHelper.userStorage.selfMemberId,
                selectTime.value,
                BodyStatus.StatusType.WATER
            ) as Water?) ?: Water().apply {
                volume = 0
                unit = WaterSettingHelper.waterUnit.ordinal
            }
        }

        // Assigning a new WaterModel instead of editing the old one changes the state's reference,
        // which is what makes Compose recompose the card.
        model = WaterModel().apply {
            volume = water.volume
            unit = water.unit
        }
    }

    // The first padding is the margin outside the rounded background, and the second padding
    // insets the content inside it.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(space = 15.dp),
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, top = 12.dp, end = 15.dp, bottom = 0.dp)
            .background(
                color = MyColorTheme.milkSurfaceBg,
                shape = RoundedCornerShape(size = 15.dp)
            )
            .padding(start = 15.dp, top = 14.dp, end = 15.dp, bottom = 20.dp)
    ) {
        Text(
            text = stringResource(id = com.base.strings.femometer.R.string.body_water),
            color = MyColorTheme.textMain,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 19.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.fillMaxWidth()
        ) {
            // getWaterValue takes a Water, so the model's volume and unit are copied into a fresh
            // instance for conversion.
            Text(
                text = getWaterValue(water = Water().apply {
                    volume = model.volume
                    unit = model.unit
                }),
                style = MyTextStyleTheme.subtitle1.copy(fontSize = 20.sp)
            )
        }

        // Number of cups drunk, derived from the recorded volume
        DrinkComponent(
            model.volume / WaterSettingHelper.cupWaterVolume,
            {
                // On delete, this logs the model's current volume as a string parameter of the
                // DeleteWater event.
                traceEvent("DeleteWater", "FMDeleteWater_waterType" to model.volume.toString())
            }
        ) { cups ->
            val water = Water()
            // This is the inverse of the cup count passed above. With a cup size of 250, choosing
            // 3 cups stores 750. The count above truncates, so a stored 800 shows as 3 cups and
            // becomes 750 once cups are changed here.
            model.volume = WaterSettingHelper.cupWaterVolume * cups
            model.unit = WaterSettingHelper.waterUnit.ordinal
            water.volume = model.volume
            water.unit = model.unit
            // The saved unit is always the current setting's unit, not the unit the record was
            // loaded with; the write is keyed by the selected day's time and the WATER type.
            updateBodyStatusDataWithMutex(water, selectDate.time, BodyStatus.StatusType.WATER)
        }

        HeightSpace(10.dp)

        // The text joins the configured cup size with the localized unit name, and tapping the row
        // logs an event and then navigates.
        CupAndUnitDesc(
            content = "${WaterSettingHelper.cupWaterVolume} ${
                WaterSettingHelper.getWaterUnit(
                    BaseApplication.instance
                )
            }",
            click = {
                traceEvent("ClickWaterModuleButton")
                goToWaterSetting()
            }
        )

        Divider(
            color = MyColorTheme.dividerColor,
            thickness = 0.5.dp
        )

        BodyStatusItemRemindStatus(type = SmartRemindType.DrinkWater, source = source)
    }

}

/**
 * The row shows a cup icon and a fixed label on the left, with the passed content and a right
 * arrow at the end; the click covers the whole row through nonInteractClick.
 */
@Composable
fun CupAndUnitDesc(content: String, click: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .nonInteractClick(onClick = click),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Image(
            painter = painterResource(id = com.bm.android.thermometer.R.drawable.log_ico_cup),
            contentScale = ContentScale.FillWidth,
            contentDescription = null,
            modifier = Modifier.size(size = 15.dp),
        )
        WidthSpace(width = 7.dp)
        Text(
            text = stringResource(id = com.base.strings.femometer.R.string.water_cup_and_unit),
            color = MyColorTheme.textMain,
            fontSize = 14.sp,
            lineHeight = 17.sp
        )

        // The weighted spacer takes all leftover width, which pushes the value text and arrow to
        // the right edge.
        Spacer(modifier = Modifier.weight(1F))

        Text(
            text = content,
            color = MyColorTheme.textMain.copy(alpha = 0.5F),
            fontSize = 14.sp,
            lineHeight = 17.sp
        )
        WidthSpace(width = 3.dp)

        Image(
            painter = painterResource(id = com.bm.android.thermometer.sys.widgets.R.drawable.icon_right_gray),
            contentScale = ContentScale.FillWidth,
            contentDescription = null,
            modifier = Modifier.size(size = 17.dp),
        )
    }
}

/**
 * The result is formatted as "<converted volume> <unit name>", with both parts coming from
 * WaterSettingHelper and the unit name using the application context.
 */
private fun getWaterValue(water: Water): String {
    return "${WaterSettingHelper.convertVolume(water = water)} ${WaterSettingHelper.getWaterUnit(BaseApplication.instance)}"
}

/**
 * Navigation is by ARouter path string, so this path must match the route registered for the water
 * settings screen.
 */
private fun goToWaterSetting() {
    ARouter.getInstance().build("/bodystatus/water/setting").navigation()
}

/**
 * The preview uses today's date, a zero counter and an empty source, inside an immersive
 * ImmersePage.
 */
@PreviewDayNight
@Composable
private fun Pre_BodyStatusItemWater() {
    ImmersePage(
        immerse = true
    ) {
        BodyStatusItemWater(dataChangedCount = 0, selectDate = Date(), source = "")
    }
}

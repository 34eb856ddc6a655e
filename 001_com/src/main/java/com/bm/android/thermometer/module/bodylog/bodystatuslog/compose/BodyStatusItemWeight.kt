/*
 * Shows one day's weight card in the body status log. It loads the current member's manual weight
 * record on the IO dispatcher and keeps it in state tied to the selected date. A private overload
 * with the same name then shows either a placeholder or the formatted weight. The header button
 * and the value row both call goToWeightEdit, which opens the weight editor and logs a click
 * event. The curve row opens a chart screen whose type depends on the stored user type.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cn.belvatix.be.model.UserType
import cn.belvatix.be.model.bodystatus.WeightInfo

import com.alibaba.android.arouter.launcher.ARouter
import com.base.strings.femometer.R
import com.basic.application.BaseApplication
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.isDarkMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.thermometer.ChartType
import com.bm.android.thermometer.bodystatus.helper.WeightRecordHelper
import com.bm.android.thermometer.demodata.UnitUtil
import com.bm.android.thermometer.statistics.traceEvent
import com.bm.android.thermometer.storage.mark.ProviderHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.util.Date

/**
 * Preview only: a change count of 0, the current date and a fixed source label, drawn inside an
 * immersive page.
 */
@PreviewDayNight
@Composable
private fun Pre_BodyStatusItemWeight() {
    ImmersePage(true) {
        BodyStatusItemWeight(
            0,
            Date(),
            "Preview"
        )
    }
}

@Composable
fun BodyStatusItemWeight(
    dataChangedCount: Int,
    selectDate: Date,
    source: String
) {
    // Keying remember on selectDate resets the record to null when the day changes, so the
    // previous day's weight is not shown while the new load runs.
    val recordState = remember(selectDate) { mutableStateOf<WeightInfo?>(null) }
    // The click lambdas and the loading effect read the time through this holder, so they always
    // see the latest date without being rebuilt.
    val selectTime = rememberUpdatedState(selectDate.time)

    // The effect restarts, cancelling any load still running, when either key changes. Raising
    // dataChangedCount reloads the same day, for example after a record is edited elsewhere.
    LaunchedEffect(key1 = selectDate, key2 = dataChangedCount) {
        recordState.value = withContext(Dispatchers.IO) {
            val selfUser = ProviderHelper.getUserStorage()
            val weightInfo = WeightRecordHelper.getManualRecord(
                WeightRecordHelper.getWeightList(
                    BaseApplication.instance,
                    selfUser.selfMemberId,
                    selectTime.value
                )
            )
            // A weight of exactly 0.0 counts as no record, so the card shows the placeholder and
            // the header button takes its no-record state.
            if (weightInfo.weight == 0.0) {
                return@withContext null
            }
            weightInfo
        }
    }

    Column(
        Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, end = 15.dp, top = 12.dp)
            .background(MyColorTheme.milkSurfaceBg, RoundedCornerShape(15.dp))
            .padding(start = 15.dp, top = 14.dp, end = 15.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // 标题
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.calendar_text_weight),
                color = MyColorTheme.textMain,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 19.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Spacer(modifier = Modifier.weight(1f))
            // Whether a record exists is read at composition for the button's look and again at
            // click time for the call.
            BodyStatusItemAddEdit(recordState.value != null) {
                goToWeightEdit(
                    selectTime.value,
                    recordState.value != null,
                    true,
                    source
                )
            }
        }

        // 体重内容
        BodyStatusItemWeight(recordState.value) {
            goToWeightEdit(
                selectTime.value,
                recordState.value != null,
                false,
                source
            )
        }

        // 分割线
        Divider(color = MyColorTheme.dividerColor, thickness = 0.5.dp)

        // 体重趋势
        BodyStatusItemDesc(
            com.base.libs.R.drawable.log_icon_body_curve,
            stringResource(id = R.string.body_curve)
        ) {
            // Users whose stored type equals the pregnancy detection value get the BMI chart, and
            // all others get the weight chart. The chart's index is passed as the "type" extra.
            val chartType =
                if (ProviderHelper.getUserStorage().type == UserType.PREGNANCY_DETECTION.value) ChartType.BMI
                else ChartType.WEIGHT
            ARouter.getInstance()
                .build("/app/ChartModule")
                .withInt("type", chartType.index).navigation()
            traceEvent("ClickWeightModuleButton", "buttonType" to "BodyCurve")
        }

    }
}

/**
 * Opens the weight editor with the day's time and the caller's source. fromAddButton only changes
 * the logged button type: "Add" from the header button and "Text" from the value row.
 */
private fun goToWeightEdit(
    timeInMills: Long,
    hasRecord: Boolean,
    fromAddButton: Boolean,
    source: String
) {
    ARouter.getInstance()
        .build("/bodystatus/weight")
        .withLong("timeInMills", timeInMills)
        .withString("extra_source", source)
        .navigation()
    traceEvent(
        "ClickWeightModuleButton",
        "buttonType" to if (fromAddButton) {
            "Add"
        } else {
            "Text"
        }
    )
}

/**
 * Renders the value row, and a tap anywhere on the full-width row fires click. It is told apart
 * from the public composable by its parameter list.
 */
@Composable
private fun BodyStatusItemWeight(
    info: WeightInfo?,
    click: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .nonInteractClick { click() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (info == null) {
            Text(
                text = stringResource(id = R.string.sym_weight_log),
                color = Color(if (isDarkMode()) 0xB3827885 else 0xFFC5C6CC),
                fontSize = 20.sp
            )
        } else {
            // The text starts empty, so the value row is blank until the first formatting call
            // returns.
            val displayStr = remember { mutableStateOf("") }
            // Formats again each time info changes, using the stored user settings. Until the new
            // result arrives, the old string stays on screen.
            LaunchedEffect(key1 = info) {
                displayStr.value = withContext(Dispatchers.IO) {
                    UnitUtil.getWeightResult(
                        BaseApplication.instance,
                        ProviderHelper.getUserStorage(),
                        info
                    )
                }
            }

            // alignByBaseline lines the value up by its text baseline within the Row.
            Text(
                text = displayStr.value,
                modifier = Modifier.alignByBaseline(),
                color = MyColorTheme.textMain,
                fontSize = 25.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

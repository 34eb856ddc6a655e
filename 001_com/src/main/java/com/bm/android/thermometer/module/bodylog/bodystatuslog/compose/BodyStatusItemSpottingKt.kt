/*
 * Shows the spotting card for one selected day and lets the user pick its color and flow volume. A
 * launched effect loads the day's record through initCategorySelectInfoByBodyStatus into a
 * remembered DataLoad state. SymptomCategoryInfo reads that state to show a loading state and the
 * current picks. Each pick edits the record's color or volume and saves it through
 * updateBodyStatusDataWithMutex, keyed by the day's epoch milliseconds and the category's status
 * type. The record reloads whenever the date or dataChangedCount changes.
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.belvatix.be.model.bodystatus.SpottingInfo
import com.base.strings.femometer.R
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.thermometer.basic.entity.DataLoad
import com.bm.android.thermometer.statistics.traceEvent
import java.util.Date

/**
 * Design preview that renders the card inside ImmersePage with a change count of zero and the
 * current date.
 */
@PreviewDayNight
@Composable
private fun Pre_BodyStatusItemSpotting() {
    ImmersePage(
        immerse = true,
        content = {
            BodyStatusItemSpotting(0, Date())
        }
    )
}

/**
 * ## 流血
 */
@Composable
fun BodyStatusItemSpotting(dataChangedCount: Int, selectDate: Date) {

    // Remembered with no keys, so it is built once and the same category serves the loader, the
    // option list and the save call.
    val category = remember {
        getOutsideSpottingCategory()
    }

    // Keyed on selectDate, so switching days drops the previous day's record and shows loading
    // until the effect below finishes.
    val stateInfo = remember(selectDate) {
        mutableStateOf<DataLoad<SpottingInfo>>(DataLoad.loading())
    }

    // 初始化
    LaunchedEffect(selectDate, dataChangedCount) {
        // The first mapper turns a stored record into preselected values per group, each a
        // one-entry list holding color or volume; the second mapper adds no extra selections.
        val info = initCategorySelectInfoByBodyStatus<SpottingInfo>(
            selectDate = selectDate,
            category = category,
            outsideSelectMapProvider = {
                mapOf(
                    SpottingInfo.Color::class to listOf(it.color),
                    SpottingInfo.Volume::class to listOf(it.volume)
                )
            }, { emptyMap() })

        // When only dataChangedCount changes, the state is not reset, so the old record stays
        // visible until this assignment replaces it.
        stateInfo.value = info.record
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, top = 12.dp, end = 15.dp)
            .background(
                color = MyColorTheme.milkSurfaceBg,
                shape = RoundedCornerShape(15.dp)
            )
            .padding(
                start = 15.dp,
                top = 14.dp,
                end = 15.dp,
                bottom = 20.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.calendar_text_spotting),
                color = MyColorTheme.textMain,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 19.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            // Takes up the remaining row width, which keeps the title at the start.
            Spacer(modifier = Modifier.weight(1f))
        }

        HeightSpace(20.dp)

        // While the record is still loading, the options are shown in their loading state.
        SymptomCategoryInfo(category, stateInfo.value is DataLoad.DataLoading) { groupInfo, symptom, isForce ->
            val oldValue = stateInfo.value as? DataLoad.DataLoadSuccess<SpottingInfo>
            // Edits start from the loaded record, or from a fresh SpottingInfo when the load has
            // not succeeded.
            val body = oldValue?.value ?: SpottingInfo()
            // Only the first selected type is kept, and an empty selection writes 0; for example,
            // clearing the volume group sets volume to 0.
            val value = groupInfo.selected.map { it.type }.firstOrNull() ?: 0

            var eventLabel: Pair<String, String>? = null
            // For a group whose key is neither class, the record is left unchanged but is still
            // saved below.
            if (groupInfo.key == SpottingInfo.Color::class) {
                body.color = value
                eventLabel = "FMDeleteSpotting_color" to symptom.type.toString()
            } else if (groupInfo.key == SpottingInfo.Volume::class) {
                body.volume = value
                eventLabel = "FMDeleteSpotting_flow" to symptom.type.toString()
            }
            updateBodyStatusDataWithMutex(body, selectDate.time, category.statusType)

            // DeleteSpotting is sent only for forced changes in the color or volume group,
            // labelled with the group and the tapped symptom's type.
            if (isForce && eventLabel != null) {
                traceEvent("DeleteSpotting", eventLabel)
            }
        }

    }
}

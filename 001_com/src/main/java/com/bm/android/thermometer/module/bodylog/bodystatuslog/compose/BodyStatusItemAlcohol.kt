/*
 * Shows an alcohol card for one selected day and lets the user pick one alcohol option. A record
 * is loaded for the date and held as loading, success or another DataLoad state. A tap in the
 * category grid writes the chosen type into the record's volume and saves it. Removals are also
 * sent as a tracking event.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog.compose

import androidx.compose.foundation.background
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

import cn.belvatix.be.model.bodystatus.AlcoholInfo

import com.base.strings.femometer.R as LR
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.thermometer.basic.entity.DataLoad
import com.bm.android.thermometer.statistics.traceEvent

import java.util.Date

/**
 *  Describe: 酒精相关
 */

@PreviewDayNight
@Composable
private fun Pre_BodyStatusItemAlcohol() {
    ImmersePage(true) {
        BodyStatusItemAlcohol(dataChangedCount = 0, selectDate = Date())
    }
}

@Composable
fun BodyStatusItemAlcohol(dataChangedCount: Int, selectDate: Date) {
    // Remembered with no keys, so the same category object is shared by the loader, the grid and
    // the save call's statusType for as long as this item stays composed.
    val info = remember { getOutsideAlcoholCategory() }

    // Keyed on selectDate, so picking another day resets the state to loading and does not keep
    // showing the previous day's record.
    val alcoholInfo = remember(selectDate) { mutableStateOf<DataLoad<AlcoholInfo>>(DataLoad.loading()) }

    // Runs again when the date changes or when the parent increments dataChangedCount to force a
    // reload.
    LaunchedEffect(selectDate, dataChangedCount) {
        // The first lambda exposes the record's volume under the AlcoholInfo key, and the second
        // supplies no entries.
        val r = initCategorySelectInfoByBodyStatus<AlcoholInfo>(selectDate, info, {
            mapOf(
                AlcoholInfo::class to listOf(it.volume)
            )
        }, {
            emptyMap()
        })

        alcoholInfo.value = r.record
    }

    Column(
        Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, top = 12.dp, end = 15.dp)
            .background(
                MyColorTheme.milkSurfaceBg,
                shape = RoundedCornerShape(15.dp)
            )
            .padding(start = 15.dp, top = 14.dp, end = 15.dp, bottom = 20.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                stringResource(id = LR.string.calendar_text_alcohol),
                color = MyColorTheme.textMain,
                lineHeight = 19.sp,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            Spacer(modifier = Modifier.weight(1f))
        }
        HeightSpace(height = 20.dp)

        // The grid is flagged as loading only while the state is DataLoading.
        SymptomCategoryInfo(category = info, isLoading = alcoholInfo.value is DataLoad.DataLoading) { categoryItem, symptom, isRemove ->
            val record = (alcoholInfo.value as? DataLoad.DataLoadSuccess)?.value ?: AlcoholInfo()
            // Only the first selected item counts: selected types [3] give volume 3, and an empty
            // selection after a removal gives 0.
            val alcohol2 = categoryItem.selected.map {
                it.type
            }.firstOrNull() ?: 0

            record.volume = alcohol2
            // Saved under the selected date's epoch milliseconds and the category's status type.
            updateBodyStatusDataWithMutex(record, selectDate.time, info.statusType)

            // Only removals are traced, using the removed option's type.
            if (isRemove) {
                traceEvent(
                    "DeleteAlcohol",
                    "FMDeleteAlcohol_alcoholType" to symptom.type.toString()
                )
            }
        }
    }
}

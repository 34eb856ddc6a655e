/*
 * Draws a card for recording cervical position on a selected date: a title row with a help entry,
 * then a category picker. The record is loaded in a coroutine keyed on the date and a change
 * counter, and the result is kept in remembered state. The picker shows as loading until that
 * state leaves loading. Each picker change writes the chosen value into the matching field and
 * passes the record to updateBodyStatusDataWithMutex with the date in milliseconds and the
 * category's status type.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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

import cn.belvatix.be.model.bodystatus.CervicalPosition

import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.thermometer.basic.entity.DataLoad

import com.base.strings.femometer.R

import java.util.Date

/**
 * Preview in day and night themes, with a change count of 0 and the current date.
 */
@PreviewDayNight
@Composable
private fun Pre_BodyStatusItemCervicalPosition() {
    ImmersePage(true) { BodyStatusItemCervicalPosition(0, Date()) }
}

/**
 * 宫颈
 */
@Composable
fun BodyStatusItemCervicalPosition(
    dataChangedCount: Int,
    selectDate: Date,
) {
    val info = remember { getOutsideCervicalPositionCategory() }
    // Keyed on selectDate, so picking another date resets the state to loading; a new
    // dataChangedCount alone keeps the old value until the reload finishes.
    val bodyStatus = remember(selectDate) { mutableStateOf<DataLoad<CervicalPosition>>(DataLoad.loading()) }

    LaunchedEffect(key1 = selectDate, dataChangedCount) {
        // The first lambda maps each nested class key to a one-element list holding that field's
        // current value; these are the same keys the picker callback matches on below.
        bodyStatus.value = initCategorySelectInfoByBodyStatus<CervicalPosition>(selectDate, info, {
            mapOf(
                CervicalPosition.Position::class to listOf(it.position),
                CervicalPosition.Feel::class to listOf(it.feel),
                CervicalPosition.OpenStatus::class to listOf(it.openStatus),
            )
        }, {
            emptyMap()
        }).record
    }

    // The first padding acts as a margin outside the rounded background, and the second spaces the
    // content inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, top = 12.dp, end = 15.dp)
            .background(MyColorTheme.milkSurfaceBg, RoundedCornerShape(15.dp))
            .padding(start = 15.dp, top = 14.dp, end = 15.dp, bottom = 20.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.calendar_record_cmposition),
                color = MyColorTheme.textMain,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 19.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            WidthSpace(4.dp)
            BodyStatusItemQA(stringResource(R.string.calendar_text_cmposition_explantion))
        }
        HeightSpace(20.dp)
        SymptomCategoryInfo(
            info,
            bodyStatus.value is DataLoad.DataLoading,
        ) { item, _, _ ->
            val newCervicalPosition =
                (bodyStatus.value as? DataLoad.DataLoadSuccess)?.value
                    ?: CervicalPosition()

            // Only the first selected option counts, and clearing every option stores 0.
            val value = item.selected.map { (it.type) }.firstOrNull() ?: 0
            when (item.key) {
                CervicalPosition.Position::class -> {
                    newCervicalPosition.position = value
                }

                CervicalPosition.Feel::class -> {
                    newCervicalPosition.feel = value
                }

                else -> {
                    newCervicalPosition.openStatus = value
                }
            }

            updateBodyStatusDataWithMutex(
                newCervicalPosition,
                selectDate.time,
                info.statusType,
            )
        }
    }
}

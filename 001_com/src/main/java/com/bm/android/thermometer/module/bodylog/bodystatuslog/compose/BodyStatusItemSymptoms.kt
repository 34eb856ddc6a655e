/*
 * Shows the symptoms card on the body status page. The card has a header row whose "more" entry
 * opens the physical symptoms editor, and a category grid whose taps save the selection back.
 * BodyStatusItemSymptoms builds the category info once. A LaunchedEffect then loads the saved
 * record for the selected date and stores it in two states: the record itself and the extra
 * symptoms listed under "more". Each grid change merges the grid selection with those extra
 * symptoms and writes the merged list through updateBodyStatusDataWithMutex.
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

import cn.belvatix.be.model.bodystatus.PhysicalSymptoms

import com.alibaba.android.arouter.launcher.ARouter
import com.base.strings.femometer.R
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.thermometer.basic.entity.DataLoad
import com.bm.android.thermometer.bodystatus.model.SymptomInfo
import com.bm.android.thermometer.statistics.traceEvent
import com.bm.android.thermometer.storage.mark.ProviderHelper

import java.util.Date

/**
 * 身体状态页“症状”部分UI
 */
@PreviewDayNight
@Composable
private fun Pre_BodyStatusItemSymptoms() {
    // The preview shows the card for the current date, with a change count of zero.
    ImmersePage(true) {
        BodyStatusItemSymptoms(
            dataChangedCount = 0,
            selectDate = Date()
        )
    }
}

/**
 * @param dataChangedCount 数据变更次数，变化时重新加载
 * @param selectDate 选中的日期
 */
@Composable
fun BodyStatusItemSymptoms(dataChangedCount: Int, selectDate: Date) {
    // The preview flag is read here and passed to the category builder. That builder is remembered
    // without keys, so it runs only on the first composition.
    val isPreviewMode = isPreviewMode()

    // 症状分类信息
    val info = remember { getOutsideSymptomCategory(isPreviewMode) }
    // 保存的数据
    val recordState = remember(selectDate) { mutableStateOf<DataLoad<PhysicalSymptoms>>(DataLoad.loading()) }
    // 数据刷新到recordState后，“更多”展示的元素同步刷新
    val extraSymptomList = remember { mutableStateOf<List<SymptomInfo>>(listOf()) }

    // 日期或数据变更次数变化时重新加载
    LaunchedEffect(selectDate, dataChangedCount) {
        // Both mappers key the symptom type class to theNewSymptoms and use an empty list when it
        // is null. A record with no symptoms therefore yields no selections.
        val loadInfo = initCategorySelectInfoByBodyStatus<PhysicalSymptoms>(
            selectDate,
            info,
            { bodyStatus -> mapOf(PhysicalSymptoms.NewSymptomType::class to (bodyStatus.theNewSymptoms ?: listOf())) },
            { bodyStatus -> mapOf(PhysicalSymptoms.NewSymptomType::class to (bodyStatus.theNewSymptoms ?: listOf())) },
        )
        // recordState is keyed on selectDate, so a newly selected date shows as loading until this
        // assignment replaces it.
        recordState.value = loadInfo.record
        extraSymptomList.value = loadInfo.extraSelect
    }

    // The first padding makes a margin outside the rounded background. The second padding spaces
    // the content inside it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, end = 15.dp, top = 12.dp, bottom = 0.dp)
            .background(
                color = MyColorTheme.milkSurfaceBg,
                shape = RoundedCornerShape(15.dp)
            )
            .padding(start = 15.dp, end = 15.dp, top = 14.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.home_easyrecord_button_symptoms),
                color = MyColorTheme.textMain,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 19.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                modifier = Modifier
            )
            // The weighted spacer pushes the "more" entry to the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            OutsideSymptomCategoryMoreUI(extraSymptomList.value) {
                val extra = ProviderHelper.getUserStorage().extra
                // The editor receives the selected date's milliseconds under timeInMills, so it
                // opens on the same day.
                ARouter.getInstance().build("/bodystatus/physicalSymptoms")
                    .withString("edit_bodystatus_source", extra)
                    .withLong("timeInMills", selectDate.time)
                    .navigation()
                traceEvent("ClickSymptomsAddMore")
            }
        }

        HeightSpace(20.dp)
        // The grid is told it is loading only while recordState holds DataLoading.
        SymptomCategoryInfo(
            info
            , recordState.value is DataLoad.DataLoading
        ) { groupInfo, symptom, isDelete ->
            val value = (recordState.value as? DataLoad.DataLoadSuccess)?.value?: PhysicalSymptoms()
            // 存的时候要把“更多”里的症状也一起存进去
            val list = groupInfo.selected.map { it.type }.toMutableList()
            // Extra symptoms come first and grid selections are appended. For example, extra [A]
            // plus grid [B, C] saves [A, B, C]. Without this merge, saving from the grid would
            // drop the symptoms that are only shown under "more".
            val safeList = extraSymptomList.value.map { it.type }.toMutableList()
            safeList.addAll(list)
            // value is the loaded record when the load succeeded. Otherwise it is a new
            // PhysicalSymptoms, so a save made before loading succeeds carries only this symptom
            // list.
            value.theNewSymptoms = safeList
            val target = value
            // The write is keyed by the selected date's time and the category's statusType.
            updateBodyStatusDataWithMutex(target, selectDate.time, info.statusType)
            // Only deletions are traced, with the tapped symptom's type as a string.
            if (isDelete) {
                traceEvent("DeletePhysicalSymptoms", "FMDelete_physicalSymptoms" to symptom.type.toString())
            }
        }
    }
}

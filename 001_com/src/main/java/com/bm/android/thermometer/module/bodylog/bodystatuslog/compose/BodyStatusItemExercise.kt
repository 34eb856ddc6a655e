/*
 * Renders the exercise card of a body status log day: a title row with a control that opens the
 * exercise editing route, followed by selectable exercise categories. Whenever the selected date
 * or the change counter changes, the card loads that day's saved record and its extra selections
 * through initCategorySelectInfoByBodyStatus and keeps both in remembered state. Toggling a
 * category rebuilds the exercise type list from the extra selections plus the group's current
 * selection, then writes it with updateBodyStatusDataWithMutex.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cn.belvatix.be.model.bodystatus.ExerciseInfo

import com.alibaba.android.arouter.launcher.ARouter
import com.base.strings.femometer.R
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.thermometer.basic.entity.DataLoad
import com.bm.android.thermometer.bodystatus.model.SymptomInfo
import com.bm.android.thermometer.statistics.traceEvent
import com.bm.android.thermometer.storage.mark.ProviderHelper

import java.util.Date

/**
 * Preview with a zero change count and the current date, wrapped in ImmersePage.
 */
@PreviewDayNight
@Composable
private fun Pre_BodyStatusExercise() = ImmersePage(true) {

    BodyStatusItemExercise(
        dataChangedCount = 0,
        selectDate = Date()
    )
}

@Composable
fun BodyStatusItemExercise(dataChangedCount: Int, selectDate: Date) {
    // Has no key, so the category is built once and kept when selectDate changes.
    val info = remember {
        getOutsideExerciseCategory()
    }

    //已经添加的网上的record
    var recordState by remember(selectDate) {
        // Keyed by selectDate, so a new date resets the record to loading, and the card shows
        // loading until the effect below finishes.
        mutableStateOf<DataLoad<ExerciseInfo>>(DataLoad.loading())
    }
    //额外添加的选择分类
    var extraSymptomList by remember {
        // Has no key, so the previous date's extra list stays until the effect overwrites it.
        mutableStateOf<List<SymptomInfo>>(emptyList())
    }
    // Reruns when either key changes, so a new dataChangedCount alone reloads the same date. Both
    // providers map the NewInheritedExerciseType class to the record's type list, with null
    // becoming an empty list.
    LaunchedEffect(selectDate, dataChangedCount) {
        val result = initCategorySelectInfoByBodyStatus<ExerciseInfo>(
            selectDate = selectDate,
            category = info,
            outsideSelectMapProvider = { valueInfo ->
                val typeList = valueInfo.newInheritedExerciseType ?: emptyList()
                return@initCategorySelectInfoByBodyStatus mapOf(
                    ExerciseInfo.NewInheritedExerciseType::class to typeList
                )
            },
            extraSelectMapProvider = { valueInfo ->
                val typeList = valueInfo.newInheritedExerciseType ?: emptyList()
                return@initCategorySelectInfoByBodyStatus mapOf(
                    ExerciseInfo.NewInheritedExerciseType::class to typeList
                )
            }
        )

        // Both states change only after the suspend load returns. If a key change cancels the
        // effect first, neither state is updated.
        recordState = result.record
        extraSymptomList = result.extraSelect
    }

    // The first padding is a margin outside the rounded background. The second padding, applied
    // after the background, spaces the content inside the card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, end = 15.dp, top = 12.dp, bottom = 0.dp)
            .background(
                shape = RoundedCornerShape(15.dp),
                color = MyColorTheme.milkSurfaceBg
            )
            .padding(start = 15.dp, end = 15.dp, top = 14.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //标题 + 具体类别的东西
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.calendar_text_exercise),
                color = MyColorTheme.textMain,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 19.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )

            // The weighted spacer takes the leftover width and pushes the more control to the
            // row's end.
            Spacer(modifier = Modifier.weight(1f))

            OutsideSymptomCategoryMoreUI(extraSymptomList) {
                //跳转添加其他症状
                traceEvent("ClickExerciseAddMore")
                // Passes the user storage extra value as the edit source, along with the selected
                // date in epoch milliseconds.
                ARouter.getInstance()
                    .build("/bodystatus/exercise")
                    .withString(
                        "edit_bodystatus_source",
                        ProviderHelper.userStorage.extra
                    )
                    .withLong("timeInMills", selectDate.time)
                    .navigation()
            }
        }


        HeightSpace(height = 20.dp)

        // isLoading is true only while the record is DataLoading. A failed load counts as not
        // loading.
        SymptomCategoryInfo(
            category = info,
            isLoading = recordState is DataLoad.DataLoading,
            categoryChanged = { groupInfo, symptom, isSelected ->
                val loadData = recordState as? DataLoad.DataLoadSuccess<ExerciseInfo>
                val value = loadData?.value ?: ExerciseInfo()
                value.newInheritedExerciseType = extraSymptomList.map {
                    // Extra types come first, then the group's selection. For example, extra [A]
                    // and selected [B, C] give [A, B, C]. If no record has loaded yet, a new
                    // ExerciseInfo is filled and written.
                    it.type
                }.toMutableList().also { list ->
                    list.addAll(groupInfo.selected.map { it.type })
                }

                updateBodyStatusDataWithMutex(
                    value,
                    selectDate.time,
                    info.statusType
                )

                //如果是删除，增加统计
                if (isSelected) {
                    // The event carries the toggled symptom's type as a string.
                    traceEvent(
                        "DeleteExercise",
                        "FMDeleteExercise_exerciseType" to symptom.type.toString()
                    )
                }
            }
        )

        // Together with the 20.dp inner bottom padding, this leaves 35.dp below the last category.
        HeightSpace(height = 15.dp)
    }
}

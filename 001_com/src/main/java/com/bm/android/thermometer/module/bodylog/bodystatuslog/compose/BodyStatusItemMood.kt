/*
 * Renders the mood card of the body-status log for one selected date. A LaunchedEffect loads that
 * day's Emotions record into a DataLoad state. The mood category grid and the yes/no mood-swing
 * row both read that state. Every edit takes the loaded Emotions, or a fresh one when none loaded,
 * changes one field and passes it to updateBodyStatusDataWithMutex with the date's millis. The
 * title row's more-entry routes to "/bodystatus/emotion" with the same date.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import cn.belvatix.be.model.bodystatus.Emotions

import com.alibaba.android.arouter.launcher.ARouter
import com.base.strings.femometer.R
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.ThemeColor
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.thermometer.basic.entity.DataLoad
import com.bm.android.thermometer.bodystatus.model.SymptomInfo
import com.bm.android.thermometer.statistics.traceEvent
import com.bm.android.thermometer.storage.mark.ProviderHelper

import java.util.Date

/**
 * Preview only: a change count of 0 and the current time as the selected date.
 */
@PreviewDayNight
@Composable
private fun Pre_BodyStatusItemMood() {
    ImmersePage(true) {
        BodyStatusItemMood(0, Date(System.currentTimeMillis()))
    }
}

@Composable
fun BodyStatusItemMood(dataChangedCount: Int, selectDate: Date) {
    val isPreview = isPreviewMode()
    // Remembered with no key, so the category info is built once per composition and survives date
    // changes.
    val info = remember { getOutsideMoodCategory(isPreview) }
    // Keyed on selectDate, so switching dates resets the record to loading until the effect below
    // assigns the new result.
    val infoLiveData = remember(selectDate) {
        mutableStateOf<DataLoad<Emotions>>(DataLoad.loading())
    }
    // Not keyed on the date: the previous date's extra selections stay visible until the effect
    // replaces them.
    val extraSelect = remember { mutableStateOf<List<SymptomInfo>>(emptyList()) }

    // Reruns when either key changes, so bumping dataChangedCount reloads the same date after an
    // outside edit.
    LaunchedEffect(selectDate, dataChangedCount) {
        val result =
            initCategorySelectInfoByBodyStatus<Emotions>(selectDate, info, {
                mapOf(
                    Emotions::class to
                            (it.inheritedTypeList ?: listOf())
                )
            }, {
                mapOf(
                    Emotions::class to
                            (it.inheritedTypeList ?: listOf())
                )
            })
        // The category grid and the mood-swing row both read this record; extraSelect feeds the
        // more-entry and every category save.
        infoLiveData.value = result.record
        extraSelect.value = result.extraSelect
    }
    // The first padding insets the card from the screen, the background then fills the remaining
    // area, and the second padding insets the content inside the card; swapping them would change
    // where the rounded background is drawn.
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(start = 15.dp, top = 12.dp, end = 15.dp, bottom = 0.dp)
        .background(
            MyColorTheme.milkSurfaceBg,
            RoundedCornerShape(15.dp)
        )
        .padding(start = 15.dp, top = 14.dp, end = 15.dp, bottom = 20.dp)
    ) {
        // Mood title with the entry to the full mood list
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.calendar_text_mood),
                color = MyColorTheme.textMain,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 19.sp,
                overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 2
            )
            // The weighted spacer pushes the more-entry to the end of the title row.
            Spacer(modifier = Modifier.weight(1f))
            OutsideSymptomCategoryMoreUI(extraSelect.value) {
                // run makes the user storage the receiver of the navigation block, and the
                // selected date travels as its millis under "timeInMills".
                ProviderHelper.getUserStorage().run {
                    ARouter.getInstance().build("/bodystatus/emotion")
                        .withString("edit_bodystatus_source", extra)
                        .withLong("timeInMills", selectDate.time)
                        .navigation()
                    traceEvent("ClickMoodAddMore")
                }
            }
        }

        HeightSpace(height = 20.dp)

        // Only DataLoading counts as loading; a failed load leaves the grid usable.
        val isLoading = infoLiveData.value is DataLoad.DataLoading
        SymptomCategoryInfo(info, isLoading) { data, symptom, isDelete ->
            val value = (infoLiveData.value as? DataLoad.DataLoadSuccess)?.value ?: Emotions()
            // Rebuilt as the extra types followed by the grid selections, e.g. extra [a] and
            // selected [b, c] give [a, b, c]; nothing removes duplicates.
            value.inheritedTypeList =
                extraSelect.value.map { it.type }.toMutableList()
                    .apply {
                        addAll(data.selected.map { it.type })
                    }

            updateBodyStatusDataWithMutex(value, selectDate.time, info.statusType)
            // Only removals are traced, with the type of the symptom that was touched.
            if (isDelete) {
                traceEvent("DeleteMood", "FMDeleteMood_moodType" to "${symptom.type}")
            }
        }
        HeightSpace(height = 15.dp)
        Divider(
            color = MyColorTheme.dividerColor,
            thickness = 0.5.dp
        )
        HeightSpace(height = 15.dp)
        // While loading this is null, which disables both swing buttons; a failed load gives 0 and
        // a successful one the stored value.
        val moodSwing = infoLiveData.value.run {
            when (this) {
                is DataLoad.DataLoading -> null
                is DataLoad.DataLoadFailed -> 0
                is DataLoad.DataLoadSuccess -> value.moodSwing
            }
        }
        BodyStatusItemMoodSwing(moodSwing) {
            val value =
                (infoLiveData.value as? DataLoad.DataLoadSuccess)?.value ?: Emotions()
            value.moodSwing = it
            updateBodyStatusDataWithMutex(value, selectDate.time, info.statusType)
            // Clearing is traced with the previous value, so hasSwing tells whether YES was
            // removed; otherwise the newly chosen value is reported.
            if (it == Emotions.MoodSwing.NULL.value) {
                traceEvent(
                    "DeleteMoodSwingsOption",
                    "hasSwing" to (moodSwing == Emotions.MoodSwing.YES.value)
                )
            } else {
                traceEvent(
                    "ClickMoodSwingsOption",
                    "hasSwing" to (it == Emotions.MoodSwing.YES.value)
                )
            }
        }
    }
}

/**
 * Shows the mood-swing label and YES/NO pills. Each tap sends the new value to changeValue, and
 * the parent saves it. Both pills are disabled while moodSwing is null.
 */
@Composable
private fun BodyStatusItemMoodSwing(
    moodSwing: Int?,
    changeValue: (Int) -> Unit,
) {
    Column(modifier = Modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painterResource(com.base.libs.R.drawable.log_mood_btn_swing),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                contentScale = ContentScale.FillWidth,
            )
            WidthSpace(width = 8.dp)
            Text(
                text = stringResource(R.string.moodtype_text_mood_swings),
                color = MyColorTheme.textMain,
                fontSize = 14.sp,
                lineHeight = 17.sp
            )
        }
        HeightSpace(height = 15.dp)
        Row(verticalAlignment = Alignment.CenterVertically) {

            // Tapping the already selected option clears the value
            BodyStatusItemMoodSwingText(
                stringResource(R.string.btn_yes),
                moodSwing == Emotions.MoodSwing.YES.value,
                moodSwing != null
            ) {
                // Tapping YES when YES is stored sends NULL, and from any other value sends YES.
                // For example, a stored NO becomes YES.
                changeValue(
                    if (
                        moodSwing == Emotions.MoodSwing.YES.value
                    ) {
                        Emotions.MoodSwing.NULL.value
                    } else {
                        Emotions.MoodSwing.YES.value
                    }
                )
            }

            WidthSpace(width = 12.dp)
            BodyStatusItemMoodSwingText(
                stringResource(R.string.btn_no),
                moodSwing == Emotions.MoodSwing.NO.value,
                moodSwing != null,
            ) {
                // NO mirrors YES: tapping NO when NO is stored sends NULL, and from any other
                // value sends NO.
                changeValue(
                    if (
                        moodSwing == Emotions.MoodSwing.NO.value
                    ) {
                        Emotions.MoodSwing.NULL.value
                    } else {
                        Emotions.MoodSwing.NO.value
                    }
                )
            }
        }
    }
}

/**
 * Draws one equal-width pill option. Selection colours both the border and the text with
 * ThemeColor. Enable and click are handed to nonInteractClick.
 */
@Composable
private fun RowScope.BodyStatusItemMoodSwingText(
    text: String,
    isSelect: Boolean,
    enable: Boolean,
    click: () -> Unit
) {

    // Weight 1 splits the row evenly between the two options, and clipping plus a border with the
    // same 50 percent corner shape give the pill outline.
    Text(
        text, modifier = Modifier
            .weight(1f)
            .clip(RoundedCornerShape(50))
            .border(
                0.5.dp,
                if (isSelect) ThemeColor else MyColorTheme.buttonBorderColor,
                RoundedCornerShape(50)
            )
            .nonInteractClick(enable, click)
            .padding(8.dp), color = if (isSelect) ThemeColor else MyColorTheme.textMain,
        fontSize = 14.sp, textAlign = TextAlign.Center, lineHeight = 17.sp
    )
}

package com.bm.android.thermometer.analysis.mood

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cn.belvatix.be.model.bodystatus.Emotions
import com.bm.android.base.compose.common_ui.ComposeBaseDialogFragment
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.myColorTheme
import com.bm.android.base.compose.theme.myTextStyleTheme

@Composable
fun HormonyMoodDialog(
    isPositive: Boolean,
    list: List<MoodCount>,
    fragment: ComposeBaseDialogFragment<*>?,
) {
    // Read once here so the non-composable string lookup in each row can use it.
    val context = LocalContext.current

    // Counts how many moods fall into each classified mood type
    val state = remember(isPositive, list) {
        // Each entry adds one to its classified type, whatever else it holds. Entries whose type
        // classifies to null are dropped. For example, entries classified as A, A, B give {A=2,
        // B=1}.
        val moodList = list.fold(mutableMapOf<Emotions.MoodType, Int>()) { acc, moodCount ->
            CurrentCycleMoodViewModel.classifyEmotions(moodCount.type)?.let { type ->
                acc[type] = (acc[type] ?: 0) + 1
            }
            acc
        }
        // mutableMapOf keeps insertion order, so rows appear in the order each type was first
        // seen.
        mutableStateOf(moodList.map { Pair(it.key, it.value) }.toList())
    }

    Column(
        Modifier
            .fillMaxSize(),
        Arrangement.Top,
        Alignment.CenterHorizontally
    ) {
        // This takes all height above the sheet, which pushes the sheet to the bottom. Tapping
        // this area closes the dialog.
        Spacer(
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .nonInteractClick { fragment?.dismiss() }
        )

        // Width is capped at 400dp. Only the top corners are rounded, and there is no bottom
        // padding.
        Column(
            Modifier
                .widthIn(0.dp, 400.dp)
                .fillMaxWidth()
                .wrapContentSize()
                .background(myColorTheme.milkSurfaceBg, RoundedCornerShape(12.dp, 12.dp))
                .padding(start = 16.dp, end = 16.dp, top = 20.dp),
            Arrangement.Bottom,
            Alignment.Start
        ) {
            Row(
                Modifier
                    .fillMaxWidth(), Arrangement.Start,
                Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(if (isPositive) com.base.strings.femometer.R.string.previous_cycle_interpretation_positive else com.base.strings.femometer.R.string.previous_cycle_interpretation_negative),
                    style = myTextStyleTheme.h6
                )
                Image(
                    painter = painterResource(id = com.base.libs.R.drawable.btn_close_gray),
                    contentDescription = "",
                    modifier = Modifier
                        .size(15.dp)
                        .clickable { fragment?.dismiss() }
                )
            }

            HeightSpace(10.dp)

            // The list grows up to 300dp, then scrolls.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(0.dp, 300.dp)
            ) {
                itemsIndexed(items = state.value, itemContent = { _, it ->
                    val info = remember(it) {
                        val bd = CurrentCycleMoodViewModel.getBodyStatusByTitle(
                            it.first,
                            it.second
                        )
                        // A type found in no MoodArea list yields null, and the item below then
                        // renders nothing.
                        val bodyPart = Body.MoodArea.list().find { item ->
                            it.first in item.value
                        } ?: return@remember null

                        bd to Pair(bodyPart.source, bodyPart.icon)
                    } ?: return@itemsIndexed

                    Row(
                        Modifier.fillMaxWidth(), Arrangement.Start,
                        Alignment.CenterVertically
                    ) {
                        // The icon is optional. Without it, the title starts at the row edge.
                        if (info.second.first != null) Image(
                            painter = painterResource(id = info.second.first!!),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .size(24.dp),
                        )

                        Text(
                            modifier = Modifier.weight(1f),
                            text = stringResource(id = info.first.first),
                            style = myTextStyleTheme.large1
                        )

                        Text(
                            text = runCatching {
                                // If the magnitude is null, the !! throws. runCatching turns that,
                                // or any formatting failure, into empty text. context.getString is
                                // used here because a try/catch cannot wrap composable calls such
                                // as stringResource.
                                context.getString(com.base.strings.femometer.R.string.magnitude_format, info.first.second!!)
                            }.getOrDefault(""),
                            style = myTextStyleTheme.large2,
                            modifier = Modifier.padding(horizontal = 8.dp)
                        )
                    }
                })
            }
        }
    }
}

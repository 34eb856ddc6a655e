/*
 * Draws a mood statistics card for a selected cycle phase and a bottom-sheet dialog that lists the
 * individual emotions of one mood category. The card gets `phaseMoodList`, one list of `MoodInfo`
 * per phase, where each `MoodInfo` holds (emotion type, count) pairs. The selected phase index is
 * the one piece of shared state: the tab row writes it, and the wheel data, the summary sentence
 * and the statistics text are all recomputed from it. The wheel reports taps by index, and the
 * index is mapped back to the sorted `modeList` entry. `showRouletteDialog` writes a `MoodInfo` to
 * JSON in the dialog fragment's arguments, and the dialog content reads it back before rendering
 * `MoodDialog`.
 */
package com.bm.android.thermometer.analysis.mood

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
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
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import cn.belvatix.be.model.bodystatus.Emotions
import com.basic.CrashReport
import com.basic.util.GsonUtil
import com.basic.util.getFormatStringSafe
import com.bm.android.base.compose.common_ui.ComposeBaseDialogFragment
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.MyTextStyleTheme
import com.bm.android.base.compose.theme.ThemeRed
import com.bm.android.thermometer.analysis.util.getMoodNameResByType
import com.bm.android.thermometer.analysis.util.getDetailMoodNameByType

/**
 * Composable root of the card. The phase tabs, the wheel and the text below it all read the same
 * `selectPhase`, so one tab tap updates everything. `itemClick` receives the `MoodInfo` behind the
 * tapped wheel slice.
 */
@Composable
fun EmotionalRoulettePannel(
    defaultPhase: Int = 0,
    modifier: Modifier = Modifier,
    phaseMoodList: List<List<MoodInfo>>,
    logCallback: () -> Unit,
    itemClick: (MoodInfo) -> Unit,
) {
    val activity = LocalContext.current as Context

    // Labels are resolved once, with no remember key. Their position is the phase index, and the
    // same index is used to pick the per-phase list from `phaseMoodList`, so the two lists must be
    // in the same phase order.
    val phaseList = remember {
        mutableStateOf(
            listOf(
                activity.getString(com.base.strings.femometer.R.string.mood_analysis_current_period_phase),
                activity.getString(com.base.strings.femometer.R.string.mood_analysis_current_follicular_phase),
                activity.getString(com.base.strings.femometer.R.string.mood_analysis_current_early_luteal_phase),
                activity.getString(com.base.strings.femometer.R.string.mood_analysis_current_late_luteal_phase),
            )
        )
    }.value

    // Adds up every count in every phase; for example, pairs counted 10 and 8 plus one counted 30
    // give 48. A total of 0 switches the title area to the empty log view.
    val totalCount = remember(phaseMoodList) {
        mutableStateOf(
            phaseMoodList.sumOf { list -> list.sumOf { info -> info.list.sumOf { it.second } } },
        )
    }.value

    // Keyed on `defaultPhase`, so a new default from the caller resets the selection, while tab
    // taps only change the local state.
    var selectPhase by remember(defaultPhase) {
        mutableStateOf(defaultPhase)
    }

    // Recomputed whenever the data or the selected phase changes. A phase index with no list
    // yields an empty wheel.
    val modeList by remember(phaseMoodList, selectPhase) {
        val list = phaseMoodList.getOrNull(selectPhase) ?: emptyList()
        // Finds the category with the highest total count. `sortedWith` is stable, so on a tie the
        // one earlier in the input wins.
        val firstItem = list.sortedWith { o1, o2 ->
            o2.list.sumOf { it.second } - o1.list.sumOf { it.second }
        }.firstOrNull()?.modeType
        // 以排在首位的情绪类型为起点，按类型值循环排序
        mutableStateOf(
            if (firstItem != null) {
                // Cyclic order keyed by distance from the leading type's value. With N mood types,
                // a type two below the leader gets key N-2, and a type one above gets key 1. The
                // leader itself gets key 0, so it always comes first, which `ArcStatisticInfo`
                // relies on when it reads the first entry as the maximum.
                list.sortedWith { o1, o2 ->
                    val offset1 = o1.modeType.value - firstItem.value
                    val key1 = if (offset1 < 0) {
                        offset1 + Emotions.MoodType.values().size
                    } else offset1
                    val offset2 = o2.modeType.value - firstItem.value
                    val key2 = if (offset2 < 0) {
                        offset2 + Emotions.MoodType.values().size
                    } else offset2
                    // Ascending by cyclic key. Entries with equal type values keep their input
                    // order because the sort is stable.
                    return@sortedWith key1 - key2
                }
            } else {
                list
            }
        )
    }

    // One arc per `modeList` entry, in the same order, so a wheel index can be used directly as a
    // `modeList` index.
    val arcList = remember(modeList) {
        mutableStateOf(
            modeList.map { modeInfo ->
                val count = modeInfo.list.sumOf { it.second }
                val color = Color(
                    CommonMoodValues.getMoodMainTypeColor(activity, modeInfo.modeType)
                )
                // The label shows the count on a second line only when it is positive; for
                // example, category "Neutral" with 30 becomes "Neutral\n30x", and with 0 it is
                // just "Neutral".
                ArcDataInfo(
                    color = color,
                    text = if (count > 0) "${modeInfo.category}\n${count}x" else "${modeInfo.category}",
                    value = count
                )
            }
        )
    }.value


    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(MyColorTheme.milkSurfaceBg, RoundedCornerShape(15.dp))
            .padding(15.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(com.base.strings.femometer.R.string.mood_analysis_current_statistics),
            modifier = Modifier.fillMaxWidth(),
            fontWeight = FontWeight.Bold,
            style = MyTextStyleTheme.subtitle2
        )
        // The trailing lambda stores the tapped tab index, which re-keys `modeList` and, through
        // it, `arcList`.
        EmotionalRouletteTitle(
            isEmpty = totalCount == 0,
            phaseList,
            phaseMoodList,
            selectPhase = selectPhase,
            logCallback
        ) {
            selectPhase = it
        }

        // Falls back to an empty name when the index is outside the four labels.
        val selectedPeriodName = phaseList.getOrNull(selectPhase) ?: ""

        HeightSpace(20.dp)

        // A square box at 80% of the width; the wheel fills it and the phase name is drawn centred
        // on top.
        Box(
            modifier = Modifier
                .fillMaxWidth(0.8f)
                .aspectRatio(1f, false),//正方形
            contentAlignment = Alignment.Center,
        ) {

            // The wheel passes back a slice index, which is valid for `modeList` because `arcList`
            // was built from it in the same order.
            MoodRouletteView(
                modifier = Modifier.fillMaxSize(),
                modeList = arcList,
                itemClick = {
                    itemClick(modeList[it])
                }
            )

            Text(
                text = selectedPeriodName,
                style = MyTextStyleTheme.body2,
                fontWeight = FontWeight.Bold,
            )
        }

        // Receives the cyclically sorted list, whose first entry is the highest-count category.
        ArcStatisticInfo(selectedPeriodName, modeList)

    }
}

/**
 * When there is no data at all, shows the log prompt. Otherwise it shows a scrollable row of phase
 * tabs and the summary sentence for the selected phase.
 */
@Composable
private fun EmotionalRouletteTitle(
    isEmpty: Boolean,
    phaseList: List<String>,
    phaseMoodList: List<List<MoodInfo>>,
    selectPhase: Int,
    logCallback: () -> Unit,
    selectCallbck: (Int) -> Unit
) {
    HeightSpace(18.dp)
    if (isEmpty) {
        MoodEmptyLogView(logCallback = logCallback)
    } else {
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.Start,
        ) {
            // A fixed 30dp row that scrolls sideways, so long translated labels don't wrap.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(30.dp)
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The selected tab gets the red background, white text and full opacity. The
                // others get the surface colour and 0.6 alpha.
                phaseList.forEachIndexed { index, name ->
                    // 选中态背景为主题红色
                    val backgroundColor =
                        if (index == selectPhase) ThemeRed else MyColorTheme.onSurfaceBg
                    // 选中态字体为白色，未选中为普通文字样式
                    val textColor =
                        if (index == selectPhase) MyTextStyleTheme.body2.copy(color = Color.White) else MyTextStyleTheme.body2

                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .background(backgroundColor, RoundedCornerShape(5.dp))
                            .clickable {
                                // The tab holds no state; it only reports its index to the parent.
                                selectCallbck.invoke(index)
                            }
                            .padding(horizontal = 10.dp, vertical = 5.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = name,
                            modifier = Modifier.alpha(if (index == selectPhase) 1f else .6f),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = textColor,
                        )
                    }
                }
            }

            // 选中时间段摘要
            phaseMoodList.getOrNull(selectPhase)?.let {
                // Reached only when the selected index has a per-phase list, so a phase without
                // data shows tabs but no summary.
                HeightSpace(10.dp)
                val phase = phaseList.getOrNull(selectPhase)
                PhaseSummaryInfo(phase ?: "", it)
            }
        }
    }
}

/**
 * Builds the sentence giving positive and negative mood counts for one phase. The text starts as
 * the phase name and is replaced when the formatted string arrives through the callback.
 */
@Composable
private fun PhaseSummaryInfo(
    periodName: String,
    modeInfo: List<MoodInfo>,
) {
    // Not keyed, so the initial value comes from the first composition only. Later updates come
    // solely from the effect below.
    var summaryText by remember {
        mutableStateOf(periodName)
    }
    val context = LocalContext.current as Context
    // Re-runs whenever the phase name or its mood list changes.
    LaunchedEffect(periodName, modeInfo) {
        // Categories whose type is in neither set are left out of both counts, so the total in the
        // sentence can be lower than all logged moods.
        val posList =
            hashSetOf(Emotions.MoodType.HAPPINESS, Emotions.MoodType.CALM, Emotions.MoodType.DRIVEN)
        val negList = hashSetOf(Emotions.MoodType.SADNESS, Emotions.MoodType.ANGER, Emotions.MoodType.ANXIETY)
        var posCount = 0
        var negCount = 0
        // Each category adds the sum of its pair counts to the side its type belongs to; for
        // example, HAPPINESS pairs counted 2 and 1 add 3 to `posCount`.
        modeInfo.forEach {
            if (posList.contains(it.modeType)) {
                posCount += it.list.sumOf { pair -> pair.second }
            } else if (negList.contains(it.modeType)) {
                negCount += it.list.sumOf { pair -> pair.second }
            }
        }
        // Plural only above 1, so both 0 and 1 take the singular word; for example, posCount 3 and
        // negCount 1 give "4 times moods", "3 times", "moods", "1 time", "mood".
        val moodUnit = { count: Int -> if (count > 1) "moods" else "mood" }
        val timeUnit = { count: Int -> if (count > 1) "times" else "time" }
        // Six format arguments in a fixed order: total phrase, phase name, positive count phrase
        // and unit, then negative count phrase and unit. The result is delivered through the
        // trailing lambda.
        getFormatStringSafe(
            context, com.base.strings.femometer.R.string.mood_analysis_positive_negative_times,
            arrayOf(
                "${posCount + negCount} ${timeUnit(posCount + negCount)} ${moodUnit(posCount + negCount)}",
                periodName,
                "$posCount ${timeUnit(posCount)}",
                moodUnit(posCount),
                "$negCount ${timeUnit(negCount)}",
                moodUnit(negCount)
            ),
        ) {
            summaryText = it
        }
    }

    // An empty result hides both the spacer and the text.
    if (summaryText.isNotEmpty()) {
        HeightSpace(10.dp)
        Text(
            text = summaryText,
            style = MyTextStyleTheme.subtitle2,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start
        )
    }
}

/**
 * Writes the heading for the phase, the most typical categories with their emotion names, and the
 * remaining categories ordered by count.
 */
@Composable
private fun ArcStatisticInfo(
    periodName: String,
    moodInfo: List<MoodInfo>,
) {
    val context = LocalContext.current as Context
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        // Starts as the raw phase name and is replaced by the formatted heading. The effect is
        // keyed only on `periodName`.
        var modeTitle by remember {
            mutableStateOf(periodName)
        }
        LaunchedEffect(periodName) {
            getFormatStringSafe(
                context,
                com.base.strings.femometer.R.string.analysis_moodwheel_title_phasetype, arrayOf(periodName)
            ) {
                modeTitle = it
            }
        }

        if (modeTitle.isNotEmpty()) {
            HeightSpace(20.dp)
            Text(
                text = modeTitle,
                style = MyTextStyleTheme.body2,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start
            )
        }
        //累计次数最高的一项
        val firstList by remember(moodInfo) {
            // Takes the first entry's total as the maximum, relying on the caller's order. For
            // example, totals [30, 30, 12] keep the first two. A first total of 0 gives an empty
            // list, which shows " - -".
            mutableStateOf(
                run {
                    val maxCount = moodInfo.firstOrNull()?.list?.sumOf { it.second } ?: 0
                    if (maxCount > 0) {
                        moodInfo.filter {
                            it.list.sumOf { pair -> pair.second } == maxCount
                        }
                    } else {
                        emptyList()
                    }
                }
            )
        }
        // Colon read from resources and placed between each label and its value.
        val colon = context.getString(com.base.strings.femometer.R.string.colon)
        HeightSpace(6.dp)
        // Label, colon, then either the joined category descriptions or " - -" when nothing has a
        // positive top count.
        val mostTypicalText =
            context.getString(com.base.strings.femometer.R.string.analysis_moodwheel_title_phasetype_mosttypical) +
                    colon +
                    if (firstList.isNotEmpty()) {
                        val mostTypeInfo by remember(firstList) {
                            mutableStateOf(
                                firstList.joinToString {
                                    // Each emotion name is looked up by type. A failing lookup is
                                    // reported to the crash service and becomes an empty string,
                                    // so the entry stays in the list.
                                    val stringList = it.list.map { pair ->
                                        try {
                                            context.getString(getMoodNameResByType(context, pair.first))
                                        } catch (ex: Exception) {
                                            CrashReport.postCatchedException(
                                                java.lang.IllegalStateException(
                                                    "ArcStatisticInfo getTextException category:${it.category} type:${pair.first}"
                                                )
                                            )
                                            ""
                                        }
                                    }
                                    // Produces "Category(name1, name2)". A category with no pairs
                                    // is shown by its name alone, without brackets.
                                    val childNames = if (stringList.isNotEmpty()) {
                                        stringList.joinToString(prefix = "(", postfix = ")")
                                    } else ""
                                    "${it.category}$childNames"
                                }
                            )
                        }
                        mostTypeInfo
                    } else {
                        " - -"
                    }
        Text(
            text = mostTypicalText,
            style = MyTextStyleTheme.body2,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start
        )

        val otherStr by remember(moodInfo) {
            // Entries that belong to firstList are dropped, zero-count entries are
            // removed, and the rest are listed by count, highest first. An empty result shows " -
            // -".
            val list = moodInfo.filterNot { it in firstList }
                .filter { it.list.sumOf { pair -> pair.second } > 0 }//除去次数为0的选项
                .sortedWith { o1, o2 ->
                    o2.list.sumOf { it.second } - o1.list.sumOf { it.second }
                }
            mutableStateOf(
                list.joinToString {
                    it.category
                }.ifEmpty {
                    " - -"
                }
            )
        }
        // Same label-colon-value layout as the most typical line.
        val othersText = context.getString(com.base.strings.femometer.R.string.ovulation_text_confirmway_others) + colon + otherStr
        Text(
            text = othersText,
            style = MyTextStyleTheme.body2,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start
        )
    }
}

// 显示 MoodDialog 弹窗
fun showRouletteDialog(activity: FragmentActivity, info: MoodInfo) {
    // The content lambda does not use the captured `info`. It rebuilds the object from the "data"
    // argument string written here.
    val gsonStr = GsonUtil.customGson.toJson(info)
    ComposeBaseDialogFragment<Any?>()
        .withArgs {
            putString("data", gsonStr)
        }
        .withDialogLayoutParams { _, _ ->
        }
        .withContent { _, _ ->
            val moodInfo: MoodInfo? =
                GsonUtil.customGson.fromJson(arguments?.getString("data"), MoodInfo::class.java)
            // If the argument is missing or parses to null, the dialog shows no content.
            if (moodInfo != null) {
                MoodDialog(moodInfo, this)
            }
        }.show(activity.supportFragmentManager)
}


/**
 * Bottom sheet for one category. The weighted spacer fills the area above the sheet, and tapping
 * it dismisses the fragment, as does the close icon. Both calls do nothing when `fragment` is
 * null, as in the preview.
 */
@Composable
private fun MoodDialog(info: MoodInfo, fragment: ComposeBaseDialogFragment<*>?) {
    val activity = LocalContext.current as Context
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .nonInteractClick {
                    fragment?.dismiss()
                }
        )
        // Sheet with rounded top corners only, sized to its content under the dismiss spacer.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize()
                .background(
                    MyColorTheme.milkSurfaceBg,
                    shape = RoundedCornerShape(
                        topStart = 12.dp,
                        topEnd = 12.dp
                    )
                )
                .padding(start = 16.dp, top = 20.dp, end = 16.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = info.category,
                    style = MyTextStyleTheme.h6,
                )

                Image(
                    painter = painterResource(id = com.base.libs.R.drawable.btn_close_gray),
                    contentDescription = "",
                    modifier = Modifier
                        .size(15.dp)
                        .clickable {
                            fragment?.dismiss()
                        }
                )
            }
            HeightSpace(10.dp)
            // Height is capped at 300dp, so longer emotion lists scroll inside the sheet.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(0.dp, 300.dp),
            ) {
                // One row per (emotion, count) pair, in the pair list's order; repeated types
                // appear as separate rows.
                itemsIndexed(info.list) { _, item ->
                    MoodRoulettePanelItem(item, activity)
                }
            }
        }
    }
}

/**
 * Preview with many pairs to exercise the 300dp height cap. With `fragment` null, the close
 * actions do nothing.
 */
@Composable
private fun Prev_MoodDialog() {
    ImmersePage(true) {
        MoodDialog(
            info = MoodInfo(
                modeType = Emotions.MoodType.UNKNOWN,
                category = "Neutral",
                list = mutableListOf(
                    Pair(Emotions.InheritedEmotionType.ANGER, 2),
                    Pair(Emotions.InheritedEmotionType.ARGUMENTS, 1),
                    Pair(Emotions.InheritedEmotionType.FRUSTRATED, 6),
                    Pair(Emotions.InheritedEmotionType.MOODSWINGS, 8),
                    Pair(Emotions.InheritedEmotionType.JEALOUSY, 9),
                    Pair(Emotions.InheritedEmotionType.GUILT, 10),
                    Pair(Emotions.InheritedEmotionType.DEPRESSED, 1),
                    Pair(Emotions.InheritedEmotionType.ANXIOUSTHOUGHTS, 1),
                    Pair(Emotions.InheritedEmotionType.STRESS, 1),
                    Pair(Emotions.InheritedEmotionType.OVERWHELMED, 1),
                    Pair(Emotions.InheritedEmotionType.SUICIDALTHOUGHT, 1),
                    Pair(Emotions.InheritedEmotionType.CRYING, 1),
                    Pair(Emotions.InheritedEmotionType.FEELNOTCONNECTED, 1),
                    Pair(Emotions.InheritedEmotionType.PERFORMANCEANXIETY, 3),
                    Pair(Emotions.InheritedEmotionType.ANXIETY, 2),
                    Pair(Emotions.InheritedEmotionType.SADNESS, 1),
                    Pair(Emotions.InheritedEmotionType.LACKINSPIRATION, 1),
                    Pair(Emotions.InheritedEmotionType.LACKCONFIDENCE, 1),
                    Pair(Emotions.InheritedEmotionType.LACKENERGY, 9),
                )
            ),
            fragment = null
        )
    }
}

/**
 * One row of the mood dialog: the emotion's icon and name, then how many times it was logged.
 */
@Composable
private fun MoodRoulettePanelItem(item: Pair<Emotions.InheritedEmotionType, Int>, context: Context) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = getMoodIconByType(context, item.first)),
            contentDescription = "",
            modifier = Modifier
                .padding(end = 8.dp)
                .size(24.dp)
        )
        Text(
            text = getDetailMoodNameByType(context, item.first),
            modifier = Modifier.weight(1f),
            style = MyTextStyleTheme.body1
        )
        // The count is shown with an "x" suffix; for example, 9 becomes "9x".
        Text(text = "${item.second}x", style = MyTextStyleTheme.body2)
    }
}

/**
 * Finds a drawable whose name is built from the type's value, so a value v looks up
 * "log_mood_icon_v" in the app package. `getIdentifier` returns 0 when no such resource exists,
 * and then the happiness icon is returned instead.
 */
fun getMoodIconByType(context: Context, type: Emotions.InheritedEmotionType): Int {
    context.apply {
        val iconId =
            resources.getIdentifier(
                "log_mood_icon_${type.value}",
                "drawable",
                packageName
            )
        return if (iconId > 0) {
            iconId
        } else {
            com.bm.android.thermometer.analysis.R.drawable.analysis_mood_explain_happiness
        }
    }
}

/**
 * An empty phase list gives a total of 0, so this preview shows the empty log view instead of
 * tabs.
 */
@PreviewDayNight
@Composable
private fun Prev_EmotionalRouletteEmptyView() {
    ImmersePage(true) {
        EmotionalRoulettePannel(
            modifier = Modifier.padding(horizontal = 15.dp),
            phaseMoodList = emptyList(),
            logCallback = {},
            itemClick = {}
        )
    }
}


@PreviewDayNight
@Composable
private fun Prev_EmotionalRouletteView() {
    ImmersePage(true) {
        // Every entry uses MoodType.UNKNOWN, so all cyclic keys are 0 and each phase keeps this
        // input order on the wheel.
        EmotionalRoulettePannel(
            modifier = Modifier.padding(horizontal = 15.dp),
            phaseMoodList = listOf(
                listOf(
                    MoodInfo(
                        modeType = Emotions.MoodType.UNKNOWN,
                        category = "Sensuality", list = mutableListOf(
                            Pair(Emotions.InheritedEmotionType.THOUGHTTOSEX, 10),
                            Pair(Emotions.InheritedEmotionType.THOUGHTTOSEX, 8)
                        )
                    ),
                    MoodInfo(modeType = Emotions.MoodType.UNKNOWN, category = "Neutral", list = mutableListOf(Pair(Emotions.InheritedEmotionType.FLIRTING, 30))),
                ),
                listOf(
                    MoodInfo(modeType = Emotions.MoodType.UNKNOWN, category = "Defensive", list = mutableListOf(Pair(Emotions.InheritedEmotionType.GUILT, 8), Pair(Emotions.InheritedEmotionType.GUILT, 10))),
                    MoodInfo(modeType = Emotions.MoodType.UNKNOWN, category = "Sensuality", list = mutableListOf(Pair(Emotions.InheritedEmotionType.THOUGHTTOSEX, 30))),
                    MoodInfo(modeType = Emotions.MoodType.UNKNOWN, category = "Dysphoria", list = mutableListOf(Pair(Emotions.InheritedEmotionType.STRESS, 16))),
                ),
                listOf(
                    MoodInfo(modeType = Emotions.MoodType.UNKNOWN, category = "Dysphoria", list = mutableListOf(Pair(Emotions.InheritedEmotionType.SADNESS, 5), Pair(Emotions.InheritedEmotionType.SADNESS, 10))),
                    MoodInfo(modeType = Emotions.MoodType.UNKNOWN, category = "Low energy", list = mutableListOf(Pair(Emotions.InheritedEmotionType.FRUSTRATED, 20))),
                ),
            ),
            logCallback = {},
            itemClick = {},
        )
    }
}

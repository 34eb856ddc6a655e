/*
 * Renders the body-status log screen as a scrollable tab row above a horizontal pager, with one
 * page of log items per category for the selected date. BodyStatusPagerContent builds the tab
 * titles with getCategoryName and, in a coroutine, the per-page id lists with getCategoryList,
 * which filters item names through filterLogItem before turning them into ids. Each page is a
 * BodyStatusCategory list of BodyStatusItem rows. The pager and each row listen for channel events
 * and bump a counter, which either rebuilds the lists or makes a row reload its data.
 * BodyStatusItem sends each id either to a dedicated composable or to BodyStatusNonChangeItem,
 * which hosts a view-based log item in an AndroidView.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog.compose

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import cn.belvatix.be.model.bodystatus.BodyStatus
import com.base.strings.femometer.R
import com.basic.util.TimeUtil
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.ThemeColor
import com.bm.android.thermometer.basic.user.UserStorage
import com.bm.android.thermometer.module.bodylog.logitem.AbdominalGirthLogItem
import com.bm.android.thermometer.module.bodylog.logitem.AddMoreLogItem
import com.bm.android.thermometer.module.bodylog.logitem.AlcoholLogItem
import com.bm.android.thermometer.module.bodylog.logitem.ArtificialPregnancyLogItem
import com.bm.android.thermometer.module.bodylog.logitem.BaseBodyLogItem
import com.bm.android.thermometer.module.bodylog.logitem.BodyLogItemFactory
import com.bm.android.thermometer.module.bodylog.logitem.ContractionLogItem
import com.bm.android.thermometer.module.bodylog.logitem.DailyNotesLogItem
import com.bm.android.thermometer.module.bodylog.logitem.EatingHabitsLogItem
import com.bm.android.thermometer.module.bodylog.logitem.EditPregnancyLogItem
import com.bm.android.thermometer.module.bodylog.logitem.ExerciseLogItem
import com.bm.android.thermometer.module.bodylog.logitem.FernTestLogItem
import com.bm.android.thermometer.module.bodylog.logitem.FetalMovementLogItem
import com.bm.android.thermometer.module.bodylog.logitem.FunDalHeightLogItem
import com.bm.android.thermometer.module.bodylog.logitem.HCGTestLogItem
import com.bm.android.thermometer.module.bodylog.logitem.LHTestLogItem
import com.bm.android.thermometer.module.bodylog.logitem.LaboratoryReportLogItem
import com.bm.android.thermometer.module.bodylog.logitem.PDGTestLogItem
import com.bm.android.thermometer.module.bodylog.logitem.PeriodTop
import com.bm.android.thermometer.module.bodylog.logitem.PregnantPhotoLogItem
import com.bm.android.thermometer.module.bodylog.logitem.PrenatalTestLogItem
import com.bm.android.thermometer.module.bodylog.logitem.SexLogItem
import com.bm.android.thermometer.module.bodylog.logitem.SleepLogItem
import com.bm.android.thermometer.module.bodylog.logitem.WaterLogItem
import com.bm.android.thermometer.module.bodylog.setting.QuickLogTool
import com.bm.android.thermometer.storage.mark.ProviderHelper
import com.drake.channel.receiveEvent
import com.drake.channel.receiveEventLive
import com.drake.channel.receiveTagLive
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Preview with quick log enabled for the current date, neither pregnant nor menstruating, user
 * type 0 and page 0, and a callback that does nothing.
 */
@PreviewDayNight
@Composable
private fun Pre_BodyStatusPagerContent() {
    ImmersePage(true) {
        BodyStatusPagerContent(true, Date(), false, false, 0, 0) {}
    }
}


@Composable
fun BodyStatusPagerContent(
    hasQuickLog: Boolean,
    selectDate: Date,
    isPregnantDate: Boolean,
    isMenstruationDate: Boolean,
    userType: Short,
    selectPosition: Int,
    onPageChanged: (Int) -> Unit,
) {
    val context = LocalContext.current
    // Titles are rebuilt only when hasQuickLog changes. Tabs and pages are matched by index, so
    // this list must have as many entries as getCategoryList returns: 5 with quick log, 4 without.
    val categoryNameList by remember(hasQuickLog) { mutableStateOf(getCategoryName(context, hasQuickLog)) }
    // This counter is a key of the LaunchedEffect below. Each increment from an event handler
    // therefore reruns the category build.
    var categoryChanged by remember { mutableIntStateOf(0) }

    // The event handler registered once below reads this updated state, so it compares against the
    // latest selected date without restarting the effect.
    val currentTime by rememberUpdatedState(selectDate.time)
    // 监听事件
    val owner = LocalLifecycleOwner.current
    // The handlers are registered once and tied to the lifecycle owner. Saving the quick-log
    // settings triggers a rebuild. A Long event triggers one only when it equals the selected
    // date's time.
    LaunchedEffect(Unit) {
        // 状态页快捷记录设置发生了保存
        owner.receiveTagLive("BODY_STATUS_QUICK_LOG_SETTING_CHANGED") {
            categoryChanged++
        }
        owner.receiveEventLive<Long> {
            if (it == currentTime) {
                categoryChanged++
            }
        }
    }

    // 并且生成刷新列表的逻辑，当日期改变或快捷记录设置改变时刷新
    var categoryList: List<List<Int>>? by remember { mutableStateOf(null) }
    // The effect reruns when the date or the counter changes. Each run replaces all page lists at
    // once.
    LaunchedEffect(selectDate, categoryChanged) {
        categoryList = getCategoryList(hasQuickLog, selectDate, isPregnantDate, isMenstruationDate, userType)
    }

    val listInfo = categoryList
    // Nothing renders until the first build finishes, because the list starts as null. An empty
    // result also renders nothing.
    if (listInfo.isNullOrEmpty()) return
    // 列表选中的页面
    val selectPage by remember { mutableIntStateOf(if (selectPosition in listInfo.indices) selectPosition else 0) }
    // The page count lambda follows the size of the built list, which matches the number of tab
    // titles.
    val pageState = rememberPagerState(initialPage = selectPage) { listInfo.size }

    // 页面切换的监听逻辑
    var lastPage by remember { mutableIntStateOf(selectPage) }
    // The page is checked during composition. lastPage starts at the initial page, so no callback
    // fires for the first page. After that, each change is reported once: a swipe from 0 to 2
    // calls onPageChanged(2) and sets lastPage to 2.
    val currentPage = pageState.currentPage
    if (lastPage != currentPage) {
        onPageChanged(currentPage)
        lastPage = currentPage
    }

    Column(Modifier
        .fillMaxSize()
        .padding(bottom = 20.dp)
    ) {
        val scope = rememberCoroutineScope()
        // The selected tab and the indicator both follow the pager's current page. An empty
        // divider removes the line under the tabs.
        ScrollableTabRow(selectedTabIndex = pageState.currentPage,
            edgePadding = 15.dp,
            backgroundColor = MyColorTheme.milkSurfaceBg,
            contentColor = Color.Transparent,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(Modifier.tabIndicatorOffset(tabPositions[pageState.currentPage]),
                    color = ThemeColor)
            },
            divider = {}) {
            // A tab click animates the pager to the same index, so the title order must match the
            // page order.
            categoryNameList.forEachIndexed { index, s ->
                NoRippleTab(selected = pageState.currentPage == index,
                    onClick = {
                        scope.launch { pageState.animateScrollToPage(index) }
                    },
                    modifier = Modifier.wrapContentWidth()
                ) {
                    Text(text = s)
                }
            }
        }

        // One page beyond the viewport on each side stays composed, so neighbouring pages are
        // ready while swiping.
        HorizontalPager(state = pageState, modifier = Modifier.fillMaxWidth().weight(1f), beyondViewportPageCount = 1) { index ->
            val categoryInfo = categoryList?.getOrNull(index)
            if (!categoryInfo.isNullOrEmpty()) {
                BodyStatusCategory(selectDate, categoryInfo, if (hasQuickLog && index == 0) {
                    "QuickLog"
                } else {
                    "Log"
                })
            }
        }
    }
}

/**
 * A tab built on selectable with Role.Tab and a null indication, so clicks show no ripple. By
 * default the unselected colour is the selected colour at medium alpha.
 */
@Composable
fun NoRippleTab(
    selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    selectedContentColor: Color = LocalContentColor.current, unselectedContentColor: Color = selectedContentColor.copy(alpha = ContentAlpha.medium), content: @Composable ColumnScope.() -> Unit,
) {
    TabTransition(selectedContentColor, unselectedContentColor, selected) {
        Column(
            modifier = modifier.selectable(selected = selected, onClick = onClick, role = Role.Tab, interactionSource = interactionSource, enabled = enabled,
                indication = null  // 去除水波纹
            ).fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center
        ) {
            content()
        }
    }
}

@Composable
fun TabTransition(
    selectedContentColor: Color,
    unselectedContentColor: Color,
    selected: Boolean,
    content: @Composable () -> Unit,
) {
    // The colour animates whenever selected flips. Providing it as LocalContentColor lets Text in
    // the content use it without an explicit colour.
    val color by animateColorAsState(if (selected) selectedContentColor else unselectedContentColor)
    CompositionLocalProvider(LocalContentColor provides color, content = content)
}

/**
 * 获取分类列表的名称
 */
private fun getCategoryName(context: Context, needQuickLog: Boolean): List<String> {
    // Titles match the lists of getCategoryList by position: the optional quick-log entry first,
    // then four fixed categories.
    return if (needQuickLog) {
        mutableListOf(context.getString(R.string.log_quick_log), // 快捷记录
            context.getString(R.string.curve_text_period), // PERIOD
            context.getString(R.string.calendar_text_routinerecord), // RoutineRecord
            context.getString(R.string.calendar_text_conditions), // CONDITIONS
            context.getString(R.string.calendar_text_factors) // FACTORS
        )
    } else mutableListOf(
        context.getString(R.string.curve_text_period), // PERIOD
        context.getString(R.string.calendar_text_routinerecord), // RoutineRecord
        context.getString(R.string.calendar_text_conditions), // CONDITIONS
        context.getString(R.string.calendar_text_factors) // FACTORS
    )
}

/**
 * 获取分类的列表
 */
private suspend fun getCategoryList(
    hasQuickLog: Boolean, date: Date, isPregnantDate: Boolean, isMenstruationDate: Boolean, userType: Short,
): List<List<Int>> {
    // Items are collected by name first, then filtered and converted to ids below.
    val list = ArrayList<List<String>>()
    val needQuick = hasQuickLog // 根据设置来确定
    if (needQuick) {
        // The quick-log items are read on Dispatchers.IO and added first, so they become page 0.
        val quickList = withContext(Dispatchers.IO) { QuickLogTool.getAll(isPregnantDate) }
        list.add(quickList)
    }
    // 孕期与经期不同的列表
    val needPeriod = if (isPregnantDate) BodyLogItemFactory.pregnancyList else BodyLogItemFactory.periodLogList
    list.add(needPeriod)
    // 检测以及生活方式以及健康
    list.add(BodyLogItemFactory.getFertilityList(isPregnantDate))
    list.add(BodyLogItemFactory.getLifeStyleList(isPregnantDate))
    list.add(BodyLogItemFactory.getHealthyList(isPregnantDate))

    // 对不同的项目进行过滤
    val filter = list.map { subList -> subList.filter { itemName -> filterLogItem(itemName, isPregnantDate, isMenstruationDate, date) }.map { itemName -> BodyLogItemFactory.getLogId(itemName) }.toMutableList() }

    // 在快捷记录分类添加提醒以及自定义
    if (needQuick) {
        // firstOrNull is the quick-log list, because it was added first. The head gets id 26
        // (EditPregnancyLogItem) on pregnant dates, otherwise id 1 (PeriodTop). Non-pregnant dates
        // also append 26, and -3 is always appended last, which BodyStatusItemRemind renders.
        // Example: a non-pregnant quick list [2, 9] becomes [1, 2, 9, 26, -3].
        filter.firstOrNull()?.apply {
            add(0, if (isPregnantDate) {
                26
            } else {
                1
            })
            if (!isPregnantDate) {
                add(26) // 加入编辑怀孕记录项
            }
            // 通过这个方式来添加进行编辑
            add(-3)
        }
    }
    return filter
}

/**
 * 根据现有条件，过滤不需要显示的指标
 */
private fun filterLogItem(itemName: String, isPregnantDate: Boolean, isMenstruationDate: Boolean, date: Date): Boolean {
    // 需要特定情况才出现
    return when (itemName) {
        "PERIOD" -> isMenstruationDate
        "SPOTTING" -> !isMenstruationDate
        // 只在当天显示
        "CONTRACTION", "FETAL_MOVEMENT" -> TimeUtil.isTheSameDay(date, Date())
        "PREGNANT_PHOTO", "PRENATAL_TEST" -> isPregnantDate // 怀孕后才需要有相关添加
        "PREGNANCY" -> !isPregnantDate // 未怀孕时需要显示
        else -> true
    }
}

/**
 * One lazy list per page, keyed by position rather than by id, so the same id appearing twice in a
 * list does not clash.
 */
@Composable
fun BodyStatusCategory(selectDate: Date, categoryInfo: List<Int>, source: String) {
    val state = rememberLazyListState()
    LazyColumn(modifier = Modifier.fillMaxSize(), state = state) {
        items(categoryInfo.size, key = { it }) {
            BodyStatusItem(categoryInfo[it], selectDate, source)
        }
    }
}

@Composable
internal fun BodyStatusItem(logItemId: Int, selectDate: Date, source: String) {
    // Like the pager's updated state, this gives the long-lived event handler the current date
    // without re-registering it.
    val currentTime = rememberUpdatedState(selectDate.time)
    val currentId by remember(logItemId) { mutableIntStateOf(logItemId) }
    // The status type is derived from the id and recomputed only when the id changes. An update
    // event is matched against it.
    val currentBodyStatus by remember(currentId) { derivedStateOf { BodyLogItemFactory.getBodyStatusFromLogId(currentId) } }
    // The count is passed to the child composables. Each increment makes them reload the row's
    // data.
    var dataChangedCount by remember { mutableIntStateOf(0) }

    val owner = LocalLifecycleOwner.current
    // An event counts only if both its timestamp and its status type match this row's date and
    // type.
    LaunchedEffect(Unit) {
        val job = owner.receiveEvent<Pair<Long, BodyStatus.StatusType>>("BODY_STATUS_SINGLE_ITEM_UPDATE") {
            if (it.first == currentTime.value && it.second == currentBodyStatus) {
                dataChangedCount++
            }
        }
        // awaitCancellation keeps the effect suspended while the row is composed. When the row
        // leaves, finally cancels the subscription so the handler does not outlive it.
        try {
            awaitCancellation()
        } finally {
            job.cancel()
        }
    }

    // 按记录项 id 选择对应的展示组件
    when (logItemId) {
        -3 -> BodyStatusItemRemind()
        // These ids get Compose implementations, and only some of them receive the source tag.
        // Every id not listed falls back to BodyStatusNonChangeItem, including 1 and 26, which the
        // quick-log list adds.
        2 -> BodyStatusItemBBT(dataChangedCount, selectDate, source)
        9 -> BodyStatusItemWeight(dataChangedCount, selectDate, source)
        20 -> BodyStatusItemMood(dataChangedCount, selectDate)
        41 -> BodyStatusItemWater(dataChangedCount, selectDate, source)
        4 -> BodyStatusItemCervicalMucus(dataChangedCount, selectDate)
        5 -> BodyStatusItemCervicalPosition(dataChangedCount, selectDate)
        13 -> BodyStatusItemPeriodDetails(dataChangedCount, selectDate)
        14 -> BodyStatusItemSpotting(dataChangedCount, selectDate)
        17 -> BodyStatusItemAlcohol(dataChangedCount, selectDate)
        18 -> BodyStatusItemOvulation(dataChangedCount, selectDate)
        22 -> BodyStatusItemExercise(dataChangedCount, selectDate)
        23 -> BodyStatusItemSymptoms(dataChangedCount, selectDate)
        24 -> BodyStatusItemPill(dataChangedCount, selectDate, source)
        else -> BodyStatusNonChangeItem(logItemId, dataChangedCount, selectDate)
    }
}

@Composable
private fun BodyStatusItemRemind() {
    // The row holds two equal-weight cards separated by a 13dp gap: a reminder card and a
    // customise-items card.
    Row(modifier = Modifier.fillMaxWidth().padding(start = 15.dp, end = 15.dp, top = 12.dp), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
        Column(Modifier.weight(1f).background(MyColorTheme.milkSurfaceBg, RoundedCornerShape(10.dp)).nonInteractClick { }.padding(start = 9.dp, end = 9.dp, top = 9.dp, bottom = 15.dp),
            horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
            Image(painter = painterResource(id = com.bm.android.thermometer.R.drawable.ic_bodystatus_reminder), contentDescription = null)
            Text(text = stringResource(id = R.string.future_days_log_reminder_button), modifier = Modifier.padding(top = 7.dp), color = MyColorTheme.textMain,
                fontSize = 14.sp, textAlign = TextAlign.Center)
        }
        WidthSpace(13.dp)
        Column(Modifier.weight(1f).background(MyColorTheme.milkSurfaceBg, RoundedCornerShape(10.dp)).nonInteractClick { }.padding(start = 9.dp, end = 9.dp, top = 9.dp, bottom = 15.dp),
            horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
            Image(painter = painterResource(id = com.bm.android.thermometer.R.drawable.ic_bodystatus_more), contentDescription = null)
            Text(text = stringResource(id = R.string.log_customize_items), modifier = Modifier.padding(top = 7.dp), color = MyColorTheme.textMain,
                fontSize = 14.sp,
                textAlign = TextAlign.Center)
        }
    }
}


@Composable
private fun BodyStatusNonChangeItem(logId: Int, dataChangedCount: Int, selectDate: Date) {
    // In preview mode a tinted placeholder replaces the view, so the preview does not touch user
    // storage.
    if (isPreviewMode()) {
        Spacer(Modifier.fillMaxWidth().height(50.dp).background(Color.Red.copy(alpha = 0.3f)))
        return
    }
    // The flag is remembered with the id, the change count and the date as keys. It therefore
    // becomes true again whenever any of them changes, and the update block consumes it.
    var needRefresh by remember(logId, dataChangedCount, selectDate) { mutableStateOf(true) }
    val context = LocalContext.current
    // key(logId) gives a different id a fresh AndroidView and factory run. Without it, a view
    // built for one item type would be updated with another.
    key(logId) {
        // The factory builds the item for the id, loads the date's data and creates a holder
        // matched to the item type. It clears the flag because the new view already shows current
        // data, and it stores the (holder, item) pair in the tag for update.
        AndroidView(factory = {
            val userStorage: UserStorage = ProviderHelper.getUserStorage()
            // 按记录项 id 创建对应的记录视图
            val item: BaseBodyLogItem = when (logId) {
                // Ids missing from this mapping get AddMoreLogItem.
                1 -> PeriodTop(context, userStorage)
                3 -> LHTestLogItem(context, userStorage)
                19 -> SleepLogItem(context, userStorage)
                6 -> FernTestLogItem(context, userStorage)
                7 -> HCGTestLogItem(context, userStorage)
                8 -> SexLogItem(context, userStorage)
                11 -> FunDalHeightLogItem(context, userStorage)
                12 -> AbdominalGirthLogItem(context, userStorage)
                21 -> DailyNotesLogItem(context, userStorage)
                22 -> ExerciseLogItem(context, userStorage)
                41 -> WaterLogItem(context, userStorage)
                42 -> PDGTestLogItem(context, userStorage)
                15 -> EatingHabitsLogItem(context, userStorage)
                16 -> ArtificialPregnancyLogItem(context, userStorage)
                17 -> AlcoholLogItem(context, userStorage)
                25 -> LaboratoryReportLogItem(context, userStorage)
                26 -> EditPregnancyLogItem(context, userStorage, true)
                27 -> PrenatalTestLogItem(context, userStorage)
                28 -> FetalMovementLogItem(context, userStorage)
                29 -> PregnantPhotoLogItem(context, userStorage)
                30 -> ContractionLogItem(context, userStorage)
                else -> AddMoreLogItem(context, userStorage)
            }
            item.loadData(selectDate.time)
            val layout = FrameLayout(context)
            val holder = BodyLogItemFactory.from(layout, item.itemType)
            needRefresh = false
            layout.addView(holder.itemView)
            holder.bind(item, selectDate.time)
            layout.tag = holder to item
            layout
        }, update = {
            val pair = it.tag as? Pair<*, *>
            if (pair != null) {
                // Update runs on every recomposition, but it reloads and rebinds only when the
                // flag is set, then clears it. Example: when the count goes from 0 to 1, the
                // remembered flag is true again, so the update loads selectDate.time and binds
                // exactly once.
                if (needRefresh) {
                    needRefresh = false
                    (pair.second as BaseBodyLogItem).loadData(selectDate.time)
                    (pair.first as BaseBodyLogItem.ViewHolder).bind(pair.second as BaseBodyLogItem, selectDate.time)
                }
            }
        })
    }
}

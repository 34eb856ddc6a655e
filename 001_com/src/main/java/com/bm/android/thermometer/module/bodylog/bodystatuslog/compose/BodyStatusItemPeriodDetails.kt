/*
 * Renders the period-details card of the body-status log: a title row with an add-more or edit
 * pill, then a grid of tappable symptom items drawn from the category's groups.
 * BodyStatusItemPeriodDetails loads the day's MenstruationInfo and extra symptoms whenever the
 * date or the change counter moves. It hands the category to SymptomCategoryInfo, which lays the
 * items out in equal-width cells. A tap flows from BodyStatusItem's click through
 * group.toggleSelect to the categoryChanged callback, which writes the group's new value into the
 * record, saves it and traces removals. BodyStatusItem keeps only its own animation state: a press
 * shrink, a fade of the selection ring, and a badge that plays a one-shot Lottie before settling
 * on a static icon.
 */
package com.bm.android.thermometer.module.bodylog.bodystatuslog.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import cn.belvatix.be.model.bodystatus.MenstruationInfo
import com.base.strings.femometer.R
import com.basic.util.launchWithCatch
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.LottieFromAssert
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.TextSubLight
import com.bm.android.base.compose.theme.ThemeColor
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.thermometer.basic.entity.DataLoad
import com.bm.android.thermometer.bodystatus.model.SymptomInfo
import com.bm.android.thermometer.statistics.traceEvent
import java.util.Date

/**
 * Design-time preview showing the card for today with a zero change counter; in preview mode every
 * item is drawn selected and cells get a fixed width.
 */
@PreviewDayNight
@Composable
private fun Pre_BodyStatusItemPeriodDetails() {
    ImmersePage(true) {
        BodyStatusItemPeriodDetails(0, Date())
    }
}

@Composable
fun BodyStatusItemPeriodDetails(
    dataChangedCount: Int,
    selectDate: java.util.Date,
) {
    // Created once and kept across date changes; the same instance goes to the loader below and to
    // SymptomCategoryInfo, whose items read their selection from its groups.
    val category = remember {
        getOutsidePeriodDetailCategory()
    }
    // Keyed on selectDate, so switching day resets the record to loading at once, before the
    // effect below delivers the new day's data.
    val symDataSuccess = remember(selectDate) { mutableStateOf<DataLoad<MenstruationInfo>>(DataLoad.loading()) }
    // Not keyed on the date, so the previous day's extra symptoms stay in the pill until the
    // reload finishes.
    val extraSymptom = remember { mutableStateOf(listOf<SymptomInfo>()) }
    // Reruns when the day changes or when the caller bumps dataChangedCount, which reloads the
    // same day.
    LaunchedEffect(selectDate, dataChangedCount) {
        val result = initCategorySelectInfoByBodyStatus<MenstruationInfo>(selectDate, category,  { null }, { null })
        symDataSuccess.value = result.record
        extraSymptom.value = result.extraSelect
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, end = 15.dp, top = 12.dp)
            .background(
                color = MyColorTheme.milkSurfaceBg,
                shape = RoundedCornerShape(15.dp),
            )
            .padding(start = 15.dp, top = 14.dp, end = 15.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            Text(
                text = stringResource(R.string.calendar_text_perioddetails),
                color = MyColorTheme.textMain,
                lineHeight = 19.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                fontSize = 16.sp,
            )
            Spacer(Modifier.weight(1f,))
            val coroutineScope = rememberCoroutineScope()
            // The pill shows the add-more form or the edit form depending on whether any extra
            // symptoms were loaded.
            OutsideSymptomCategoryMoreUI(extraSymptom.value, click = {
                coroutineScope.launchWithCatch {

                }
            })
        }
        HeightSpace(20.dp)
        // Items get isEnable false while the record is still in the loading state, so their click
        // handlers are built disabled until data arrives.
        SymptomCategoryInfo(category, symDataSuccess.value is DataLoad.DataLoading,
            categoryChanged = { group, info, isSelect ->
                val symDataRecord = symDataSuccess.value.let {
                    // Falls back to a fresh MenstruationInfo when the load is pending or did not
                    // succeed, so the write below starts from default fields rather than the day's
                    // record.
                    if (it is DataLoad.DataLoadSuccess) it.value else null
                } ?: MenstruationInfo()
                val index = group.selected.map { it.type }.firstOrNull() ?: 0
                val clickItemInfo = when (group.key) {
                    MenstruationInfo.Color::class -> {
                        symDataRecord.color = index
                        "FMDeletePeriodDetail_color" to  info.type.toString()
                    }
                    MenstruationInfo.Volume::class -> {
                        symDataRecord.volume = index
                        "FMDeletePeriodDetail_flow" to  info.type.toString()
                    }
                    MenstruationInfo.Cramps::class -> {
                        symDataRecord.cramps = index
                        "FMDeletePeriodDetail_cramps" to  info.type.toString()
                    }

                    else -> {
                        null
                    }
                }
                updateBodyStatusDataWithMutex(symDataRecord,selectDate.time,category.statusType)

                // isSelect is the state before the click, so a selected item being clicked is a removal
                if (isSelect && clickItemInfo != null) {
                    traceEvent("DeletePeriodDetail", clickItemInfo)
                }
            })
    }
}

/**
 * Lays out every item of every group in one FlowRow, sized so columnCount cells fill a row;
 * selection is read from each group and toggled there before categoryChanged receives the pre-tap
 * state. columnCount must be non-zero, since the measured width is divided by it.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun SymptomCategoryInfo(
    category: OutsideSymptomCategoryInfo,
    isLoading: Boolean,
    columnCount: Int = 4,
    categoryChanged: (group: OutsideSymptomCategoryGroupInfo, info: SymptomInfo, isSelect: Boolean)-> Unit,
) {
    val density = LocalDensity.current
    val isPreview = isPreviewMode()
    // Holds the cell width in dp; outside preview it starts at 0, so items have zero width until
    // the first layout pass writes the measured value and the items recompose with it.
    val cellWidthDp = remember {
        mutableFloatStateOf(if (isPreview) 70f else 0f)
    }
    // maxItemsInEachRow is unbounded, so rows wrap only because of the cell widths set below.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            // Each item gets an equal share of the measured row width
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                // Integer pixel division drops the remainder, e.g. a 1001 px row with 4 columns
                // gives 250 px cells; at density 2.5 that is 100 dp, leaving 1 px unused at the
                // row end.
                val cellWidthPx = placeable.width / columnCount
                cellWidthDp.floatValue = cellWidthPx / density.density
                // The FlowRow is placed unchanged; the modifier only observes its measured width.
                layout(placeable.width, placeable.height) {
                    placeable.place(0, 0)
                }
            },
        horizontalArrangement = Arrangement.Start,
        verticalArrangement = Arrangement.spacedBy(10.dp, alignment = Alignment.Top),
        maxItemsInEachRow = Int.MAX_VALUE
    ) {
        // Items of all groups share one flow, so a new group does not start on a new row; in
        // preview every item is treated as selected.
        category.group.forEach { group ->
            group.groupItem.forEach { info ->
                val isSelect = isPreviewMode() || group.isSelected(info.type)
                BodyStatusItem(
                    Modifier.width(cellWidthDp.floatValue.dp).wrapContentHeight(),
                    !isLoading,
                    isSelect,
                    info,
                    {
                        // Toggling first means the callback sees the group's updated selection,
                        // while isSelect is the value captured in this composition, the state
                        // before the tap.
                        group.toggleSelect(info.type)
                        categoryChanged(group, info, isSelect)
                    }
                )
            }
        }
    }
}

/**
 * Draws one symptom as an icon with a selection ring, a corner badge and a label; isSelect comes
 * from the caller, and this function keeps only the press animation and badge phase, restarting
 * them whenever a click sets isClick.
 */
@Composable
fun BodyStatusItem(
    modifier: Modifier,
    isEnable: Boolean,
    isSelect: Boolean,
    symptomInfo: SymptomInfo,
    click: ()-> Unit,
) {
    // Set after click(), so the recomposition caused by the new selection sees a click in progress
    // and plays the press sequence instead of showing the badge straight away.
    val isClick = remember {
        mutableStateOf(false)
    }
    // Despite being a scale, this value drives alpha: the icon and ring fade to 0.6 when
    // unselected and back to 1 when selected, over 100 ms.
    val animatedScale by animateFloatAsState(
        targetValue = if (isSelect) 1f else 0.6f,
        animationSpec = tween(durationMillis = 100),
        label = "alpha"
    )
    Column(
        modifier = modifier.nonInteractClick(isEnable) {
            click()
            isClick.value = true
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(modifier = Modifier.size(51.dp), contentAlignment = Alignment.Center,) {
            val scaleAnimate = remember { Animatable(1f) }
            // Ring visibility, reset to the current selection whenever isSelect changes.
            val isSelectShow = remember(isSelect) { mutableStateOf(isSelect) }
            // 0: no badge, 1: static selected icon, 2: selection animation
            val isSelectShowLottie = remember(isSelect) { mutableIntStateOf(if (isSelect && !isClick.value) 1 else 0) }
            // The effect is in composition only while isClick is true, and its Unit key means it
            // runs once per click. Sequence: hide the badge, shrink to 0.8 over 100 ms, switch the
            // badge to the Lottie phase if now selected, grow back to 1 over 100 ms, then clear
            // isClick. Because isClick was already true when isSelect changed, the badge state
            // above started at 0 rather than 1.
            if (isClick.value) LaunchedEffect(Unit) {
                isSelectShow.value = isSelect
                isSelectShowLottie.intValue = 0
                scaleAnimate.animateTo(0.8f, tween(100, easing = LinearEasing))
                if (isSelect) isSelectShowLottie.intValue = 2
                scaleAnimate.animateTo(1f, tween(100, easing = LinearEasing))
                isClick.value = false
            }
            // The press scale applies to the whole 51 dp block, so icon, ring and badge shrink
            // together.
            ConstraintLayout(Modifier.size(51.dp).scale(scaleAnimate.value)) {
                val (iconRef, borderRef, selectRef) = createRefs()
                Image(
                    painter = painterResource(id = symptomInfo.normalIcon),
                    contentDescription = null,
                    modifier = Modifier.size(45.dp).alpha(animatedScale).constrainAs(iconRef) {
                        centerTo(parent)
                    },
                    contentScale = ContentScale.FillWidth,
                )
                // The 48 dp ring sits just outside the 45 dp icon and fades with it.
                if (isSelectShow.value) {
                    Spacer(
                        modifier = Modifier
                            .size(48.dp)
                            .alpha(animatedScale)
                            .border(
                                width = 2.dp,
                                color = ThemeColor,
                                shape = RoundedCornerShape(50),
                            )
                            .constrainAs(borderRef) {
                                centerTo(parent)
                            }
                    )
                }
                // The badge is pinned to the bottom-end corner of the 51 dp block and shown in
                // both phase 1 and phase 2.
                if (isSelectShowLottie.value == 1 || isSelectShowLottie.value == 2) {
                    Box(
                        modifier = Modifier
                            .constrainAs(selectRef) {
                                end.linkTo(parent.end)
                                bottom.linkTo(parent.bottom)
                            }
                            .size(22.dp)
                            .border(
                                width = 2.dp,
                                color = MyColorTheme.milkSurfaceBg,
                                shape = RoundedCornerShape(50),
                            )
                            .background(color = ThemeColor,
                                shape = RoundedCornerShape(50),)
                            .padding(2.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The Lottie plays once, and onAnimationEnd moves phase 2 to 1, replacing
                        // it with the static selected icon.
                        if (isSelectShowLottie.value == 2)
                            LottieFromAssert(
                                "bodystatus_item_select.json",
                                iterations = 1,
                                modifier = Modifier.size(18.dp),
                                onAnimationEnd = {
                                    isSelectShowLottie.intValue = 1
                                }
                            )
                        else if (isSelectShowLottie.value == 1)
                            Image(painter = painterResource(com.base.libs.R.drawable.log_icon_selected), null, modifier = Modifier.size(18.dp))
                    }
                }
            }
        }
        HeightSpace(4.dp)
        val text = stringResource(symptomInfo.nameRes)
        // The label color follows isSelect directly, with no animation.
        val textColor = if (isSelect) ThemeColor else MyColorTheme.textMain
        Text(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 5.dp),
            text = text,
            color = textColor,
            fontSize = 12.sp,
            lineHeight = 17.sp,
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center,
        )
    }
}


/**
 * Pill-shaped button at least 92 dp wide. With no extra symptoms it shows an add icon and the
 * add-more label; otherwise it shows a stack of up to three of their icons and the edit label.
 * Taps anywhere on the pill go to click.
 */
@Composable
internal fun OutsideSymptomCategoryMoreUI(extraSymptom: List<SymptomInfo>, click: ()-> Unit) {
    Row(
        modifier = Modifier
            .widthIn(min = 92.dp)
            .border(0.5f.dp, TextSubLight.copy(alpha = 0.33f), RoundedCornerShape(50))
            .nonInteractClick {
                click()
            }
            .padding(horizontal = 12.dp, vertical = 7.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        if (extraSymptom.isEmpty()) {
            Image(
                painter = painterResource(id = com.base.libs.R.drawable.btn_add_grey),
                contentDescription = "add",
                modifier = Modifier.size(15.dp),
            )
            WidthSpace(3.dp)
            Text(
                stringResource(R.string.sym_addmore), fontSize = 14.sp, fontWeight = FontWeight.Normal,
                color = MyColorTheme.textMain
            )
        } else {
            Row(modifier = Modifier.wrapContentWidth(), verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
                // Icons are offset by 10 dp per index inside one Box, so the 17 dp circles overlap
                // by 7 dp; e.g. three symptoms sit at 0, 10 and 20 dp, spanning 37 dp, and later
                // ones are drawn on top.
                Box(Modifier, contentAlignment = Alignment.TopStart) {
                    // The last three extra symptoms, drawn as overlapping icons
                    extraSymptom.takeLast(3).forEachIndexed { index, it ->
                        Box(
                            modifier = Modifier
                                .padding(start = (index * 10).dp)
                                .size(17.dp)
                                .background(MyColorTheme.milkSurfaceBg, RoundedCornerShape(50))
                                .border(0.5f.dp, ThemeColor, RoundedCornerShape(50)),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Image(
                                painter = painterResource(it.normalIcon),
                                "",
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(0.5f.dp)
                            )
                        }
                    }
                }
            }
            WidthSpace(5.dp)
            Text(
                stringResource(R.string.common_button_edit), fontSize = 14.sp,
                fontWeight = FontWeight.Normal, color = MyColorTheme.textMain
            )
        }
    }
}

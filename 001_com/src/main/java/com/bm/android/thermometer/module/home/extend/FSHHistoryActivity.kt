/*
 * Shows a history screen of FSH test results grouped into periods. In initArgs the activity hooks
 * the view model's progress and error reporting into the page. LoadPageContent then asks the view
 * model to load everything once and observes its LiveData. A null value draws nothing below the
 * divider, an empty list shows a placeholder, and any other list becomes a column of period cards.
 * Each card expands to show one ConstraintLayout row per result, and which elements appear in a
 * row depends on result.luhSurge and on the value of result.lhSurge.
 */
package com.bm.android.thermometer.module.home.extend

import android.content.Context
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Visibility
import cn.belvatix.be.model.bodystatus.FSHTestResult
import com.basic.util.TimeUtil
import com.bm.android.base.compose.common_ui.AutoSizeText
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDay
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.TitleBar
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.thermometer.exceptionhandler.registerProgressErrorHandler
import com.bm.android.thermometer.skinres.R
import com.bm.android.thermometer.sys.widgets.lollypoprequest.registerDialogProgress
import com.bm.android.thermometer.widgets.FeoTimeUtil
import dagger.hilt.android.AndroidEntryPoint
import cn.belvatix.be.model.bodystatus.StripTestResult
import com.bm.android.thermometer.bmtools.helper.toIntTimestamp

/**
 * Hilt must be able to inject into this activity so that viewModels() below can build
 * HistoryFSHViewModel with its dependencies.
 */
@AndroidEntryPoint
class FSHHistoryActivity: Hilt_FSHHistoryActivity() {
    /**
     * The activity owns this view model, so the loading calls, the progress and error
     * registration, and the observed data all refer to the same instance.
     */
    private val viewModel: HistoryFSHViewModel by viewModels()


    override fun initArgs() {
        super.initArgs()

        // Both registrations are done in initArgs, which keeps the progress dialog and error
        // handling tied to the activity rather than to any composable.
        registerDialogProgress(viewModel)
        registerProgressErrorHandler(viewModel)
    }

    @Composable
    override fun GetBackground() {
        // The page background is milk white, with a white strip exactly the height of the status
        // bar drawn at the top so that the area behind the status bar matches the white title bar.
        Column(modifier = Modifier
            .fillMaxSize()
            .background(MyColorTheme.milkWhiteBg)) {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .windowInsetsTopHeight(WindowInsets.statusBars)
                    .background(MyColorTheme.whiteBg)
            )
        }
    }

    @Composable
    override fun GetFixTitleBar() {
        Column(modifier = Modifier
            .fillMaxWidth()
            .background(MyColorTheme.whiteBg)) {
            // Pressing back simply finishes the activity; no result is returned.
            TitleBar(onBack = { finish() }) {
                // The title is capped at half the bar width, and both fontSize and maxFontSize are
                // 18, so the size starts at 18.
                AutoSizeText(str = stringResource(id = com.base.strings.femometer.R.string.history), fontSize = 18F, maxFontSize = 18F, color = MyColorTheme.textMain, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, modifier = Modifier.fillMaxWidth(0.5F))
            }
        }
    }

    @Composable
    override fun LoadPageContent() {
        Divider(
            color = colorResource(R.color.divider),
            thickness = 0.5.dp,
        )

        // Because the key is Unit, the load runs only when this content first enters composition;
        // later recompositions caused by the observed data do not reload it.
        LaunchedEffect(Unit){
            viewModel.getAllFSHData()
        }
        // The value is null until the first emission, so the early return leaves only the divider
        // on screen and avoids flashing the empty placeholder.
        val datas = viewModel.historyFSHData.observeAsState().value
        if (datas==null) return
        if (datas.isEmpty()) EmptyData()
        else KindOfFSHPeriodList(list = datas)
    }

    //----------------------------------- PREVIEW ----------------------------------------
    @PreviewDayNight @Composable
    private fun PreContent(){
        // Preview of the empty-state layout inside the immersive page wrapper, in day and night
        // themes.
        ImmersePage(true) {
            EmptyData()
        }
    }

    @PreviewDay @Composable
    private fun PreKindTemp(){
        ImmersePage(true) {
            // remember keeps the generated sample list stable, so the preview does not rebuild it
            // with new timestamps on every recomposition.
            val temps = remember { getEmulateFSH() }
            KindOfFSHPeriodList(list = temps)
        }
    }
    //----------------------------------- PREVIEW ----------------------------------------

    @Composable
    private fun EmptyData() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Centered placeholder: an image and then a no-data message, with 8dp between them.
            Image(painter = painterResource(id = com.base.libs.R.drawable.empty_pic_no_data), contentDescription = null)

            HeightSpace(8.dp)

            Text(
                text = stringResource(id = com.base.strings.femometer.R.string.partner_no_data),
                color = MyColorTheme.subButtonText,
                fontSize = 14.sp
            )
        }
    }

    @Composable
    private fun KindOfFSHPeriodList(list : List<PeriodFSHGroupData>){
        // Holds the list positions of the expanded cards, and starts as [0] so the first period
        // opens by default. Entries are positions rather than groups, so if the list is reordered
        // the expanded state stays with the position.
        val expandList = remember { mutableStateListOf(0) }
        LazyColumn(modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)) {
            // Each period group becomes its own lazy item, so the cards are composed as they
            // scroll into view.
            list.mapIndexed { index, data ->
                item {
                    PeriodFSHInfo(data = data, isExpand = expandList.contains(index)) {
                        if (it) {
                            expandList.add(index)
                        } else {
                            // The argument is an Int element of a list of Ints, so this removes
                            // the value equal to index, not the element at that position.
                            expandList.remove(index)
                        }
                    }
                    // Cards are 12dp apart, and the last one gets 20dp of bottom space instead.
                    if (index != list.lastIndex) HeightSpace(height = 12.dp)
                    else HeightSpace(height = 20.dp)
                }
            }
        }
    }

    @Composable
    private fun PeriodFSHInfo(data: PeriodFSHGroupData, isExpand: Boolean, toggle: (Boolean) -> Unit) {
        val context = LocalContext.current
        Column(modifier = Modifier
            .background(
                color = MyColorTheme.milkSurfaceBg,
                shape = RoundedCornerShape(15.dp)
            )
            .padding(horizontal = 20.dp)) {
            HeightSpace(height = 20.dp)

            Row(modifier = Modifier
                .fillMaxWidth()
                .nonInteractClick {
                    // The card does not store its own state; it reports the flipped value, the
                    // parent updates expandList, and the recomposition passes the new isExpand
                    // back in.
                    toggle(!isExpand)
                }, verticalAlignment = Alignment.CenterVertically) {
                // remember has no key here, so the period title is formatted once from
                // startTimestamp and endTimestamp for this position and is not formatted again on
                // recomposition.
                Text(
                    text = if (isPreviewMode()) "Apr 11, 2023-Today" else remember { FeoTimeUtil.getPeriodTitle(context, data.startTimestamp, data.endTimestamp) },
                    color = MyColorTheme.textMain,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
                WidthSpace(width = 7.5.dp)
                Image(
                    painter = painterResource(id = if (isExpand) com.base.libs.R.drawable.icon_up else com.base.libs.R.drawable.icon_down_gray),
                    contentDescription = null
                )
            }
            // When expanded, results are listed with a divider between neighbours but none after
            // the last. When collapsed, a 20dp space mirrors the 20dp at the top of the card.
            if (isExpand) {
                HeightSpace(height = 5.dp)
                data.fshList.forEachIndexed { index, result ->
                    PeriodFSHItemInfo(result = result)
                    if (index != data.fshList.lastIndex) Divider(color = MyColorTheme.dividerColor, thickness = 0.5.dp)
                }
            } else {
                HeightSpace(height = 20.dp)
            }
        }
    }

    @Composable
    private fun PeriodFSHItemInfo(result: FSHTestResult){
        val context = LocalContext.current
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 18.dp)) {
            // The row uses one reference for each element: dot, lightning icon, two alternative
            // label texts, the value label, the value, and the time.
            val (dotView, light, fshKind, leh, dp2, time, value) = createRefs()

            // With SpreadInside, the first and last elements of the chain sit at the row edges and
            // the free space is spread between the elements.
            createHorizontalChain(dotView, fshKind, leh, time, chainStyle = ChainStyle.SpreadInside)


            // Stacks the lightning icon above the time text, the two pinned to the top and bottom.
            createVerticalChain(light, time, chainStyle = ChainStyle.SpreadInside)

            // An empty Spacer with 4dp padding on every side measures 8dp by 8dp, and the circle
            // background applied before the padding fills all of it, giving an 8dp dot in the
            // colour of result.fshKind.
            Spacer(modifier = Modifier
                .background(
                    color = Color(result.fshKind.color),
                    shape = CircleShape
                )
                .padding(start = 4.dp, end = 4.dp, top = 4.dp, bottom = 4.dp)
                .constrainAs(dotView) {
                    start.linkTo(parent.start, 4.dp)
                    // With a luhSurge, the dot is centred on the span from the icon top to the
                    // time bottom; without one, it is centred on the fshKind text.
                    top.linkTo(if(result.luhSurge!=null) light.top else fshKind.top)
                    bottom.linkTo(if(result.luhSurge!=null) time.bottom else fshKind.bottom)
                })

            Image(painter = painterResource(id = R.drawable.ic_lighten), contentDescription = null, modifier = Modifier.constrainAs(light) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                // Gone rather than Invisible, so without a luhSurge the icon takes no space and
                // elements linked to it collapse onto its anchor.
                visibility = if(result.luhSurge!=null) Visibility.Visible else Visibility.Gone
            })

            Text(
                text = stringResource(id = result.fshKind.textRes),
                color = MyColorTheme.textMain,
                fontSize = 14.sp,
                modifier = Modifier.constrainAs(fshKind) {
                    start.linkTo(if(result.luhSurge!=null) light.end else parent.start, if(result.luhSurge!=null) 8.dp else 0.dp)
                    top.linkTo(parent.top)
                    // fshKind and leh show the same string; fshKind is the one visible when there
                    // is no luhSurge, and leh is the one visible when there is.
                    visibility = if (result.luhSurge == null) Visibility.Visible else Visibility.Gone
                })

            Text(
                text = stringResource(id = result.fshKind.textRes),
                color = MyColorTheme.textMain,
                fontSize = 14.sp,
                modifier = Modifier.constrainAs(leh) {
                    start.linkTo(light.end, 8.dp)
                    // With a nonzero LH value, leh sits at the top beside the icon; with zero, it
                    // drops below the icon.
                    top.linkTo(if (result.lhSurge!!.value != 0F) parent.top else light.bottom)
                    visibility = if (result.luhSurge == null) Visibility.Gone else Visibility.Visible
                })

            // lhSurge is dereferenced with !!, so every result given to this row must carry a
            // non-null lhSurge or composition throws.
            val lhSurgeValue = result.lhSurge!!.value
            // The label has a trailing space and 6dp of end padding, and it is hidden whenever the
            // LH value is exactly 0F.
            Text(
                text = "${stringResource(id = R.string.value_of)} ",
                color = MyColorTheme.textMain,
                fontSize = 14.sp,
                modifier = Modifier
                    .padding(end = 6.dp)
                    .constrainAs(dp2) {
                        start.linkTo(leh.end)
                        visibility = if (lhSurgeValue == 0F) Visibility.Gone else Visibility.Visible
                        // Vertical links are set only when the label is shown; when it is Gone,
                        // its position does not matter.
                        if (lhSurgeValue != 0F) {
                            top.linkTo(leh.top)
                            bottom.linkTo(leh.bottom)
                        }
                    })
            // Prints the float followed by the unit; for example, 12.5F prints as "12.5" followed
            // by a space and the unit.
            Text(
                text = "$lhSurgeValue ${result.lhSurge.unit}",
                color = MyColorTheme.textMain,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.constrainAs(value) {
                    start.linkTo(dp2.end)
                    end.linkTo(fshKind.end)
                    top.linkTo(leh.top)
                    bottom.linkTo(leh.bottom)
                    visibility = if (lhSurgeValue == 0F) Visibility.Gone else Visibility.Visible
                })

            Text(
                text = if (isPreviewMode()) "May 25, 2023 07:06 PM" else remember { getShowText(context, result.testTime) },
                color = MyColorTheme.textMain,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.End,
                modifier = Modifier.constrainAs(time) {
                    // When the value is zero, the value label and the value are both Gone, so the
                    // time starts after the collapsed label; otherwise it starts after the value
                    // text.
                    start.linkTo(if (lhSurgeValue == 0F) dp2.end else value.end)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                })
        }
    }

    /**
     * testTime is in seconds. It is converted to Long before multiplying by 1000 because, for
     * example, 1,700,000,000 × 1000 would overflow Int, whose maximum is 2,147,483,647. The hour
     * and minute part is given the raw seconds value.
     */
    private fun getShowText(context: Context, timeStamp: Int) = TimeUtil.showMonthDayComplexFormat(context, java.util.Date(timeStamp.toLong()*1000)) + " " + TimeUtil.showHourMinuteFormat(context, timeStamp)
}

/**
 * Builds preview data made of two back-to-back 28-day periods (28 × 24 × 60 × 60 = 2,419,200
 * seconds each): the first ends now, and the second ends where the first starts.
 */
private fun getEmulateFSH(): List<PeriodFSHGroupData> {
    return listOf(
        PeriodFSHGroupData(
            (System.currentTimeMillis().toIntTimestamp()) - 28 * 24 * 60 * 60,
            System.currentTimeMillis().toIntTimestamp(),//结束日期为今天
            listOf(
                FSHTestResult().apply {
                    fsh = 24
                    resultType = StripTestResult.ResultType.LOW.value
                    timestamp = System.currentTimeMillis().toIntTimestamp()
                },
                FSHTestResult().apply {
                    fsh = 25
                    resultType = StripTestResult.ResultType.HIGH.value
                    // Each sample sets fsh, resultType and timestamp; the second and third samples
                    // are shifted back by 60000 and 170000 units of toIntTimestamp.
                    timestamp = System.currentTimeMillis().toIntTimestamp() - 60000
                },
                FSHTestResult().apply {
                    fsh = 27
                    resultType = StripTestResult.ResultType.HIGH.value
                    timestamp = System.currentTimeMillis().toIntTimestamp() - 170000
                }
            )
        ),

        PeriodFSHGroupData(
            (System.currentTimeMillis().toIntTimestamp()) - 56 * 24 * 60 * 60,
            (System.currentTimeMillis().toIntTimestamp()) - 28 * 24 * 60 * 60,
            listOf(
                FSHTestResult().apply {
                    fsh = 24
                    resultType = StripTestResult.ResultType.LOW.value
                    timestamp = System.currentTimeMillis().toIntTimestamp()
                },
                FSHTestResult().apply {
                    fsh = 25
                    resultType = StripTestResult.ResultType.HIGH.value
                    timestamp = System.currentTimeMillis().toIntTimestamp() - 60000
                },
                FSHTestResult().apply {
                    fsh = 27
                    resultType = StripTestResult.ResultType.HIGH.value
                    timestamp = System.currentTimeMillis().toIntTimestamp() - 170000
                }
            )
        ),
    )
}

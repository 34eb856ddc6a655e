/*
 * Shows a bottom-anchored dialog that lists periods decoded from JSON arguments and lets the user
 * tick up to a cap of them. On save it returns the ticked ones through the base dialog's callback.
 * onCreateView reads the cap before the base class builds the view. loadPageContent then composes
 * a header with cancel and save, a reminder line, and one PeriodInfoSelectView row per period.
 * Selection is held in a Compose snapshot list, so toggling a row recomposes both the enabled
 * state of every row and the reminder count.
 */
package com.bm.android.thermometer.analysis.widgets

import android.os.Bundle
import android.text.format.DateUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cn.belvatix.be.model.PeriodInfo
import com.base.strings.femometer.R
import com.basic.util.GsonUtil
import com.bm.android.base.compose.common_ui.ComposeBaseDialogFragment
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.ThemeColor
import com.bm.android.base.compose.util.buildBmstyleAnnotated

class SelectPeriodDialog : ComposeBaseDialogFragment<List<PeriodInfo>>() {

    /**
     * Cap on how many periods may be ticked at once. onCreateView overwrites it from the "data"
     * argument and falls back to 1 when the bundle or the argument is missing.
     */
    var maxSelectCount: Int = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Read here, before super builds the content, so the composable sees the cap from its
        // first composition.
        maxSelectCount = arguments?.getInt("data", 1) ?: 1
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Docks the window to the bottom edge and stretches it to the full screen width; the height is
     * left as the window's existing attributes set it.
     */
    override fun setDialogLayoutParams(window: Window) {
        setDialogDefaultBg(window)
        val params = window.attributes
        params.gravity = Gravity.BOTTOM
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = params
    }


    @Composable
    override fun loadPageContent(
        arguments: Bundle?,
        callback: (List<PeriodInfo>) -> Unit
    ) {
        // Each string in "content" is parsed as one PeriodInfo. If any entry fails to parse, the
        // whole list becomes empty rather than partly filled. If the bundle or the array is
        // absent, the value is null and no list is drawn. remember limits the decode to the first
        // composition.
        val preselectedPeriods =
            remember {
                try {
                    arguments?.getStringArray("content")?.map {
                        GsonUtil.getGson().fromJson(it, PeriodInfo::class.java)
                    }
                } catch (e: Exception) {
                    emptyList<PeriodInfo>()
                }
            }
        val periods = remember {
            mutableStateListOf<PeriodInfo>()
        }
        val selectedPeriods = remember {
            mutableStateListOf<PeriodInfo>()
        }

        // Load periods on first composition
        LaunchedEffect(Unit) {
            // Runs once when the composable enters composition. periods stays empty until this
            // effect runs, so during the first frame the unselected rows are drawn disabled.
            // Selection always starts empty, and nothing from the arguments is pre-ticked.
            if (arguments != null && preselectedPeriods != null) {
                periods.clear()
                periods.addAll(preselectedPeriods)
            }
            selectedPeriods.clear()
        }

        val configuration = LocalConfiguration.current
        Column(modifier = Modifier.fillMaxWidth()) {
            // Translucent black scrim above the sheet. heightIn sets a minimum of 16% of the
            // screen height, e.g. 128dp on an 800dp-tall screen. The weighted box below takes up
            // any space left over, which pushes the sheet to the bottom.
            Box(
                modifier = Modifier
                    .background(Color(0xb7000000))
                    .heightIn((configuration.screenHeightDp * 0.16).dp)
            )
            Box(modifier = Modifier
                .background(Color(0xb7000000))
                .weight(1f))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .background(MyColorTheme.whiteBg, RoundedCornerShape(50, 50, 0, 0)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.common_button_cancel),
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 10.dp)
                        .clickable {
                            // Cancel closes the dialog without calling the callback, so the caller
                            // gets no result.
                            dismiss()
                        },
                    color = MyColorTheme.textMain,
                    fontSize = 14.sp
                )
                Text(
                    text = stringResource(R.string.alert_title_select_cycle),
                    modifier = Modifier.weight(1f),
                    color = MyColorTheme.textMain,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = stringResource(R.string.common_button_save),
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 10.dp)
                        .clickable {
                            // toList hands the caller a copy, so later changes to the snapshot
                            // list don't reach it. dismiss follows, so the callback fires once per
                            // save tap.
                            callback(selectedPeriods.toList())
                            dismiss()
                        },
                    color = ThemeColor,
                    fontSize = 14.sp
                )
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MyColorTheme.whiteBg)
            ) {
                // The format argument counts down from 4 as rows are ticked, e.g. 1 selected gives
                // 3. selectedPeriods is snapshot state read here, so each toggle recomposes this
                // text.
                Text(
                    text = buildBmstyleAnnotated(
                        requireContext(), getString(R.string.analysis_curvesoverlay_defaultreminder, (4 - selectedPeriods.size))
                    ),
                    modifier = Modifier.padding(start = 20.dp, top = 5.dp, bottom = 5.dp),
                    color = MyColorTheme.textMain,
                    fontSize = 12.sp
                )
            }
            preselectedPeriods?.let { list ->
                LazyColumn(modifier = Modifier.fillMaxWidth()) {
                    items(list) { info ->
                        val isSelected = selectedPeriods.contains(info)
                        // A row is enabled if it is already ticked, so it can always be unticked,
                        // or if it is in periods and the cap isn't reached yet. With
                        // maxSelectCount 2 and two rows ticked, every other row turns grey until
                        // one is unticked. contains and remove rely on PeriodInfo equality.
                        PeriodInfoSelectView(
                            info,
                            isSelected,
                            isSelected || (periods.contains(info) && selectedPeriods.size < maxSelectCount)
                        ) {
                            if (isSelected) selectedPeriods.remove(info) else selectedPeriods.add(info)
                        }
                    }
                }
            }
        }

    }

    /**
     * Draws one 70dp row, with the date and the checkbox left of a guideline at 65% of the width
     * and the duration and pregnancy text to its right. The whole row is the click target and
     * ignores taps while disabled.
     */
    @Composable
    fun PeriodInfoSelectView(periodInfo: PeriodInfo, isSelected: Boolean, isEnabled: Boolean, onClick: () -> Unit) {
        ConstraintLayout(modifier = Modifier
            .fillMaxWidth()
            .height(70.dp)
            .background(MyColorTheme.whiteBg)
            .clickable(enabled = isEnabled) {
                onClick.invoke()
            }) {
            val (tvDelete, ivDeleteSelect, tvPregnant, ivPregnantSelect) = createRefs()
            val margins = 16.dp
            val marginsStart = 32.dp
            val startGuideline = createGuidelineFromStart(0.65f)
            // start is in seconds and is multiplied by 1000 to get the milliseconds formatDateTime
            // expects; the 1000L keeps the product a Long. The colour switches to textSub when the
            // row is disabled.
            Text(
                text = DateUtils.formatDateTime(
                    requireContext(),
                    periodInfo.start * 1000L,
                    DateUtils.FORMAT_SHOW_DATE
                ),
                modifier = Modifier
                    .constrainAs(tvDelete) {
                        start.linkTo(parent.start, margin = margins)
                        end.linkTo(startGuideline, margin = 10.dp)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                    },
                fontWeight = FontWeight.Normal,
                color = if (isEnabled) ThemeColor else MyColorTheme.textSub,
                fontSize = 12.sp
            )
            Text(
                text = stringResource(
                    R.string.alert_data_select_cycle_days,
                    periodInfo.periodDuration
                ),
                modifier = Modifier
                    .constrainAs(ivDeleteSelect) {
                        start.linkTo(startGuideline, margin = marginsStart)
                        end.linkTo(parent.end, margins)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                    },
                color = MyColorTheme.textMain,
                fontWeight = FontWeight.Normal,
                fontSize = 12.sp
            )
            // onCheckedChange is null, so the checkbox only displays the state; taps go to the
            // row's clickable, which calls onClick.
            Checkbox(
                checked = isSelected,
                onCheckedChange = null,
                enabled = isEnabled,
                modifier = Modifier
                    .constrainAs(tvPregnant) {
                        start.linkTo(tvDelete.start)
                        end.linkTo(startGuideline, margin = 10.dp)
                        top.linkTo(tvDelete.bottom, margin = 6.dp)
                        bottom.linkTo(parent.bottom)
                        width = Dimension.fillToConstraints
                    }
            )
            // Only pregnancy == 1 shows yes; any other value, including 0 or an unknown code,
            // shows no. Its top and bottom are linked to the checkbox, so this text centres on
            // that line.
            Text(
                text = if (periodInfo.pregnancy == 1) stringResource(R.string.common_yes) else stringResource(
                    R.string.common_no
                ),
                modifier = Modifier.constrainAs(ivPregnantSelect) {
                    start.linkTo(startGuideline, margin = marginsStart)
                    end.linkTo(parent.end, margins)
                    top.linkTo(tvPregnant.top)
                    bottom.linkTo(tvPregnant.bottom)
                    width = Dimension.fillToConstraints
                },
                color = MyColorTheme.textMain,
                fontWeight = FontWeight.Normal,
                fontSize = 12.sp
            )
        }
    }

    /**
     * Picks day2 for counts above 1 and day1 for everything else, so 0 and negative values also
     * get day1.
     */
    private fun getDayUnit(day: Int): String {
        return resources.getString(if (day > 1) R.string.common_unit_day2 else R.string.common_unit_day1)
    }


}

/*
 * Renders a two-step ring survey popup in Compose. The first step is a multi-select question with
 * a free-text field, and the second asks for the purchase channel with an optional email field.
 * RingEvaluation holds one flag that switches from the first step to the second once Next is
 * pressed, or starts on the second step when evaluateStart is above 3. Both steps draw inside
 * RingEvaluationContent, which reports the card's measured height, and each step caps its
 * scrollable body so the card fits within maxHeightDp. Each step reports its answers through
 * traceEvent when it is closed or completed, and the channel step also hands the chosen Channel to
 * the caller.
 */
package com.bm.android.thermometer.module.bind.popup

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.belvatix.be.model.device.DeviceEvaluationPopupUserRecord
import com.base.strings.femometer.R
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.MainButton
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.isDarkMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.base.compose.theme.ThemeColor
import com.bm.android.thermometer.statistics.traceEvent

/**
 * Previews the popup with maxHeightDp 0 and evaluateStart 2, so the issue step is shown and both
 * callbacks do nothing.
 */
@PreviewDayNight
@Composable
private fun Pre_RingEvaluation() {
    ImmersePage(true) {
        RingEvaluation(0, 2, {}) { _ ->

        }
    }
}

/**
 * 先展示问题问卷，记录原因后或 evaluateStart 大于 3 时展示购买渠道问卷
 */
@Composable
fun RingEvaluation(
    maxHeightDp: Int,
    evaluateStart: Int,
    abortCallback: () -> Unit,
    callback: (DeviceEvaluationPopupUserRecord.Channel) -> Unit
) {
    // Held with remember, so once the issue step completes, the channel step stays shown for as
    // long as this composable remains in composition.
    val hasRecordReason = remember { mutableStateOf(false) }

    // For example, evaluateStart 4 skips the issue step entirely, while evaluateStart 3 shows it
    // first. Submit is only enabled for a chosen channel, so callback receives UNKNOWN only when
    // the channel step is closed.
    if (hasRecordReason.value || evaluateStart > 3) {
        RingEvaluationChannel(maxHeightDp, {
            callback(DeviceEvaluationPopupUserRecord.Channel.UNKNOWN)
        }, {
            callback(it)
        })
    } else {
        // abortCallback is used only here. Closing the issue step ends the survey, while
        // completing it just sets hasRecordReason and recomposes into the channel step.
        RingEvaluationIssue(maxHeightDp, abortCallback) {
            hasRecordReason.value = true
        }
    }
}

@Composable
private fun RingEvaluationIssue(
    maxHeightDp: Int,
    closeSurvey: () -> Unit,
    completeCallback: () -> Unit,
) {
    // Mirrors whether selectIssueSet is non-empty. The HashSet is not observable state, so
    // changing it alone would not recompose the Next button.
    val hasSelectIssue = remember { mutableStateOf(false) }
    // Holds positions in suggestions, which are also the keys of issueMap below.
    val selectIssueSet = remember { HashSet<Int>() }
    val editContent = remember { mutableStateOf("") }
    // Builds the report from the selections at call time. Indices are mapped to fixed English
    // labels in the map's key order, so selecting 2 and then 0 yields "Ring size not suitable"
    // before "Bluetooth connection failure". The issues key is omitted when nothing is selected,
    // while otherissues (possibly empty) and isAchieved are always sent.
    val reportSensor: (complete: Boolean) -> Unit = { complete ->
        val issueMap = mapOf<Int, String>(
            0 to "Ring size not suitable",
            1 to "Inaccurate data",
            2 to "Bluetooth connection failure",
            3 to "Data synchronization issues",
            4 to "Poor app experience",
            5 to "Quick battery drain",
            6 to "Other",
        )
        val selectList = issueMap.filter {
            selectIssueSet.contains(it.key)
        }.map {
            it.value
        }
        val params = mutableListOf<Pair<String, Any>>()
        if (selectList.isNotEmpty()) {
            params.add("issues" to selectList)
        }
        params.add("otherissues" to editContent.value)
        params.add("isAchieved" to complete)
        traceEvent("ClickRingSurveyNext", params)
    }
    // Card and body heights in dp, 0 until first measured. They are written from onSizeChanged
    // callbacks and read through bodyHeightMax on the next pass.
    val totalHeight = remember { mutableFloatStateOf(0f) }
    val bodyCurrentHeight = remember { mutableFloatStateOf(0f) }
    // 整体高度超过 maxHeightDp 时，按超出部分缩减内容区的最大高度
    val bodyHeightMax = remember {
        // Until both heights are known, the body is unbounded. With maxHeightDp 500, a card of 600
        // and a body of 400 give a cap of 400 - (600 - 500) = 300. After the body shrinks, the
        // card measures 500, which is not above the limit, so the cap becomes the body's own 300
        // and stays there.
        derivedStateOf {
            if (totalHeight.floatValue == 0f || bodyCurrentHeight.floatValue == 0f) {
                Float.MAX_VALUE
            } else if (totalHeight.floatValue > maxHeightDp) {
                bodyCurrentHeight.floatValue - (totalHeight.floatValue - maxHeightDp)
            } else {
                bodyCurrentHeight.floatValue
            }
        }
    }
    // onSizeChanged reports pixels. Dividing by density converts them to dp so they compare with
    // maxHeightDp and can be fed back through .dp.
    val density = LocalDensity.current.density
    RingEvaluationContent({
        totalHeight.floatValue = it / density
    }, {
        // The answers are recorded with isAchieved false before the step closes, so partial input
        // is still reported.
        reportSensor(false)
        closeSurvey()
    }) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .onSizeChanged {
                    // Sits before heightIn, so it records the height after the cap is applied,
                    // which is what lets the cap settle as in the example above.
                    bodyCurrentHeight.floatValue = it.height / density
                }
                .heightIn(max = bodyHeightMax.value.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.device_popup_buy_chanel_q),
                modifier = Modifier.fillMaxWidth(),
                color = MyColorTheme.textMain,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 23.sp,
            )
            HeightSpace(20.dp)
            val context = LocalContext.current
            // Resolved once and kept across recompositions. Positions here must stay aligned with
            // issueMap keys 0 to 6 for the reported labels to match what was shown.
            val suggestions = remember {
                listOf(
                    context.getString(R.string.device_popup_buy_chanel_a1),
                    context.getString(R.string.device_popup_buy_chanel_a2),
                    context.getString(R.string.device_popup_buy_chanel_a3),
                    context.getString(R.string.device_popup_buy_chanel_a4),
                    context.getString(R.string.device_popup_buy_chanel_a5),
                    context.getString(R.string.device_popup_buy_chanel_a6),
                    context.getString(R.string.device_popup_buy_chanel_a7)
                )
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.Start
            ) {
                suggestions.forEachIndexed { index, item ->
                    val selectState = remember {
                        // Initialised from the set so an item keeps its check if it re-enters
                        // composition. After that, the flag and the set are toggled together on
                        // every click.
                        mutableStateOf(selectIssueSet.contains(index))
                    }
                    EvaluationIssueItem(selectState.value, item) {
                        if (selectState.value) {
                            selectIssueSet.remove(index)
                        } else {
                            selectIssueSet.add(index)
                        }
                        selectState.value = !selectState.value
                        // Recomputed after each toggle, so deselecting the last item disables Next
                        // again.
                        hasSelectIssue.value = selectIssueSet.isNotEmpty()
                    }
                }
            }

            HeightSpace(10.dp)

            // Only the typed text is reported, and it is not required to enable Next.
            EditTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(72.dp),
                changeCallback = {
                    editContent.value = it
                }
            )
        }

        HeightSpace(20.dp)

        val next = stringResource(id = R.string.common_next)
        // Enabled only after at least one issue is picked. Pressing it records the answers with
        // isAchieved true, then advances to the channel step.
        MainButton(
            modifier = Modifier.fillMaxWidth(),
            enabled = hasSelectIssue.value,
            text = next,
            onClick = {
                reportSensor(true)
                completeCallback()
            }
        )
    }
}

/**
 * Draws one checkbox row whose whole width receives the click. When selected, it layers a tinted
 * checkbox image under a tick image in a 20dp box and colours the label with ThemeColor.
 * Otherwise, it shows a single unselected image and the main text colour.
 */
@Composable
private fun EvaluationIssueItem(
    select: Boolean,
    content: String,
    click: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .nonInteractClick { click() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (select) {
            Box(
                modifier = Modifier.size(20.dp),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = com.base.libs.R.drawable.checkbox_multi_select),
                    contentDescription = "select",
                    modifier = Modifier.size(20.dp),
                    colorFilter = ColorFilter.tint(ThemeColor)
                )
                Image(
                    painter = painterResource(id = com.base.libs.R.drawable.log_icon_selected),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
            }
        } else {
            Image(
                painter = painterResource(id = com.base.libs.R.drawable.checkbox_multi_unselect),
                contentDescription = "unselect",
                modifier = Modifier.size(20.dp)
            )
        }
        WidthSpace(10.dp)
        Text(
            text = content,
            color = if (select) ThemeColor else MyColorTheme.textMain,
            fontSize = 14.sp
        )
    }
}

/**
 * Shared card frame for both steps: a rounded box 90% of the available width, with the step's
 * content in a padded column and a close icon pinned to the top end. The box's full measured
 * height in pixels goes to totalHeight on every size change, and callers convert it to dp for
 * their body cap.
 */
@Composable
private fun RingEvaluationContent(
    totalHeight: (height: Int) -> Unit,
    close: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth(0.9f)
            .background(
                color = MyColorTheme.milkSurfaceBg,
                shape = RoundedCornerShape(15.dp),
            )
            .onSizeChanged {
                totalHeight(it.height)
            },
        contentAlignment = Alignment.TopEnd
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 25.dp, top = 33.dp, end = 25.dp, bottom = 25.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content()
        }
        // Drawn after the column, so it sits above the content in the Box. Its 15dp padding plus
        // 15dp size spans 30dp, within the column's 33dp top padding.
        Image(
            painter = painterResource(id = com.base.libs.R.drawable.btn_close_grey),
            contentDescription = "close",
            modifier = Modifier
                .padding(15.dp)
                .size(15.dp)
                .clickable { close() }
        )
    }
}

@Composable
private fun RingEvaluationChannel(
    maxHeightDp: Int,
    close: () -> Unit,
    callback: (DeviceEvaluationPopupUserRecord.Channel) -> Unit
) {
    // UNKNOWN means nothing is picked yet. It keeps submit disabled and leaves purchaseSource out
    // of the report.
    val selectChannel =
        remember { mutableStateOf<DeviceEvaluationPopupUserRecord.Channel>(DeviceEvaluationPopupUserRecord.Channel.UNKNOWN) }
    val emailString = remember { mutableStateOf("") }
    // Maps the chosen channel to a fixed label for the report. UNKNOWN leaves purchaseSource
    // empty, so that key is dropped, and email is likewise sent only when typed. isAchieved is
    // always sent.
    val reportSensor: (complete: Boolean) -> Unit = { completed ->
        var purchaseSource = ""
        when (selectChannel.value) {
            DeviceEvaluationPopupUserRecord.Channel.UNKNOWN -> {}
            DeviceEvaluationPopupUserRecord.Channel.AMAZON -> {
                purchaseSource = "Amazon"
            }

            DeviceEvaluationPopupUserRecord.Channel.FEMOMETER_APP -> {
                purchaseSource = "FemometerApp"
            }

            DeviceEvaluationPopupUserRecord.Channel.FEMOMETER_WEB -> {
                purchaseSource = "FemometerWebsite"
            }

            DeviceEvaluationPopupUserRecord.Channel.OTHER -> {
                purchaseSource = "Others"
            }
        }
        val params = mutableListOf<Pair<String, Any>>()
        if (purchaseSource.isNotEmpty()) {
            params.add("purchaseSource" to purchaseSource)
        }
        if (emailString.value.isNotEmpty()) {
            params.add("email" to emailString.value)
        }
        params.add("isAchieved" to completed)
        traceEvent("ClickRingSurveySubmit", params)
    }
    val totalHeight = remember { mutableFloatStateOf(0f) }
    val bodyCurrentHeight = remember { mutableFloatStateOf(0f) }
    // 整体高度超过 maxHeightDp 时，按超出部分缩减内容区的最大高度
    val bodyHeightMax = remember {
        derivedStateOf {
            if (totalHeight.floatValue == 0f || bodyCurrentHeight.floatValue == 0f) {
                Float.MAX_VALUE
            } else if (totalHeight.floatValue > maxHeightDp) {
                bodyCurrentHeight.floatValue - (totalHeight.floatValue - maxHeightDp)
            } else {
                bodyCurrentHeight.floatValue
            }
        }
    }
    val context = LocalContext.current
    val density = LocalDensity.current.density
    RingEvaluationContent({
        totalHeight.floatValue = it / density
    }, {
        // Unlike the issue step, close runs before the report. The lambda reads state objects it
        // already holds, so the recorded answers are those current at the time of closing.
        close()
        reportSensor(false)
    }) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .onSizeChanged {
                    bodyCurrentHeight.floatValue = it.height / density
                }
                .heightIn(max = bodyHeightMax.value.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.device_popup_buy_chanel_ring),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 5.dp),
                color = MyColorTheme.textMain,
                fontSize = 17.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 23.sp,
            )
            // Only four choices are offered. UNKNOWN never gets a button, so it can only be the
            // initial value.
            val channels = remember {
                listOf(
                    DeviceEvaluationPopupUserRecord.Channel.AMAZON to
                            context.getString(R.string.device_popup_buy_chanel_amz),
                    DeviceEvaluationPopupUserRecord.Channel.FEMOMETER_APP to
                            context.getString(R.string.device_popup_buy_chanel_app),
                    DeviceEvaluationPopupUserRecord.Channel.FEMOMETER_WEB to
                            context.getString(R.string.device_popup_buy_chanel_fmsite),
                    DeviceEvaluationPopupUserRecord.Channel.OTHER to
                            context.getString(R.string.device_popup_buy_chanel_others),
                )
            }
            channels.forEach {
                // Single choice: each tap replaces the selection with that button's channel, and
                // tapping the selected one again keeps it selected.
                val selected = selectChannel.value == it.first
                EvaluationBorderButton(selected, it.second) {
                    selectChannel.value = it.first
                }
            }

            // The email is not checked here. Any non-empty text is sent as typed in the report.
            EditTextField(
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                hint = stringResource(id = R.string.device_popup_buy_chanel_email),
                changeCallback = {
                    emailString.value = it
                }
            )

            Text(
                text = stringResource(id = R.string.device_popup_buy_chanel_tips),
                modifier = Modifier.fillMaxWidth(),
                color = MyColorTheme.textSub,
                fontSize = 14.sp,
            )
        }

        HeightSpace(20.dp)

        // Recomputed on every recomposition from selectChannel, so choosing any channel enables
        // the button.
        val submitEnable = selectChannel.value != DeviceEvaluationPopupUserRecord.Channel.UNKNOWN
        // Hands the channel to the caller first, then records the answers with isAchieved true.
        MainButton(modifier = Modifier.fillMaxWidth(),
            enabled = submitEnable,
            text = stringResource(id = R.string.common_submit_button),
            onClick = {
                callback(selectChannel.value)
                reportSensor(true)
            }
        )
    }
}

/**
 * A text input that keeps its own remembered text and reports each change through changeCallback.
 * The caller's copy stays in step only through that callback, and the field cannot be preset from
 * outside. The background switches colour with isDarkMode, and the hint is drawn beneath the inner
 * field while the text is empty and hint is non-empty.
 */
@Composable
private fun EditTextField(
    modifier: Modifier,
    singleLine: Boolean = false,
    maxLength: Int = Int.MAX_VALUE,
    hint: String? = null,
    changeCallback: (String) -> Unit,
) {
    val contentStr = remember { mutableStateOf("") }
    Box(
        modifier = modifier
            .background(
                color = if (isDarkMode()) {
                    Color(0xFF342B37)
                } else {
                    Color(0xFFF4F6F9)
                }, shape = RoundedCornerShape(10.dp)
            )
            .padding(horizontal = 15.dp, vertical = 14.dp),
        contentAlignment = Alignment.TopStart
    ) {
        val textStyle = TextStyle(color = MyColorTheme.textMain, fontSize = 17.sp)
        BasicTextField(
            value = contentStr.value,
            onValueChange = {
                if (it != contentStr.value) {
                    // Only reached when the text differs, so changeCallback is not called for
                    // updates that leave the text unchanged.
                    contentStr.value =
                        if (it.length > maxLength) it.substring(0, 100)
                        else it
                    changeCallback(contentStr.value)
                }
            },
            textStyle = textStyle,
            singleLine = singleLine,
            cursorBrush = SolidColor(ThemeColor),
            decorationBox = { innerTextField ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) lets the text area fill the row. The hint and the inner field
                    // share this box, so the hint sits where typed text will appear.
                    Box(Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                        if (contentStr.value.isEmpty() && hint.isNullOrEmpty().not()) {
                            Text(text = hint!!, color = Color(0xFF9EA6B0), fontSize = 17.sp)
                        }
                        innerTextField()
                    }
                }
            },
        )
    }
}

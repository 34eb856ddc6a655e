/*
 * Builds a pair of equal-width cards, one for ring temperature and one for ovulation info. Each
 * card keeps its text in remembered MutableState, shows a placeholder first, and fills it by
 * running a loader once on Dispatchers.IO inside LaunchedEffect. The temperature card records
 * where its info icon sits in the window, and a tap on the icon opens a dialog whose tip bubble is
 * drawn just below that point. The ovulation card passes through a force-upgrade check before
 * opening analysis, and it sends a click trace event. getUnitStr turns a temperature stored in
 * hundredths into a string in the unit the user has chosen.
 */
package com.bm.android.thermometer.module.bind.ring

import android.app.Activity
import android.content.Context
import android.text.Spannable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider

import cn.belvatix.be.unit.TemperatureUnit

import com.basic.util.CommonUtil
import com.bm.android.base.compose.common_ui.HeightSpace
import com.bm.android.base.compose.common_ui.ImmersePage
import com.bm.android.base.compose.common_ui.PreviewDayNight
import com.bm.android.base.compose.common_ui.SpannableText
import com.bm.android.base.compose.common_ui.Triangle
import com.bm.android.base.compose.common_ui.WidthSpace
import com.bm.android.base.compose.common_ui.nonInteractClick
import com.bm.android.base.compose.theme.ComposeFont
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.base.compose.theme.MyColorTheme
import com.bm.android.thermometer.statistics.traceEvent
import com.bm.android.thermometer.storage.temperature.Utils
import com.bm.android.thermometer.user2.ring.RingAlertPageCacheUtil

import kotlin.math.roundToInt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Preview-only wrapper that renders the two cards inside ImmersePage.
 */
@PreviewDayNight
@Composable
private fun Prev_LastRingTemp() {
    ImmersePage(immerse = true) {
        RingTempOvulationInfo()
    }
}

/**
 * Both boxes have weight 1f, so the two cards split the width left over after the 10dp gap evenly.
 */
@Composable
fun RingTempOvulationInfo() {
    Row(modifier = Modifier.fillMaxWidth()) {
        Box(modifier = Modifier.weight(1f)) {
            LastRingTemp()
        }
        WidthSpace(width = 10.dp)
        Box(modifier = Modifier.weight(1f)) {
            LastOvulationInfo()
        }
    }
}

@Composable
fun LastRingTemp() {
    // In preview mode the states start with sample text, so the preview shows a filled card rather
    // than the "--" placeholder.
    val isPreview = isPreviewMode()
    val lastTempStr = remember { mutableStateOf(if (isPreview) "35.9℃" else "--") }
    // An empty time string hides the time label and its spacer (see the check further down).
    val lastTempTimeStr = remember { mutableStateOf(if (isPreview) "nov 1" else "") }

    val tempPopVisible = remember { mutableStateOf(false) }

    val context = LocalContext.current
    // The Unit key runs the loader only once while this composable stays in composition. The
    // loader is created and then called straight away through its invoke operator, with the two
    // states it may write to.
    LaunchedEffect(Unit) {
        withContext(Dispatchers.IO) {
            LastRingTempLoader(context, lastTempStr = lastTempStr, lastTempTimeStr = lastTempTimeStr)()
        }
    }

    // Holds the bottom-centre of the info icon in window pixels, which TempTips uses to place its
    // bubble.
    val infoZone = remember {
        mutableStateOf(IntOffset.Zero)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                MyColorTheme.milkSurfaceBg,
                RoundedCornerShape(15.dp)
            )
            .padding(start = 15.dp, end = 10.dp, top = 10.dp, bottom = 10.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(id = com.base.strings.femometer.R.string.ring_temp_title),
                color = MyColorTheme.textSub,
                fontSize = 12.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            WidthSpace(width = 4.dp)
            Image(
                painter = painterResource(com.base.libs.R.drawable.btn_info),
                contentDescription = null,
                modifier = Modifier
                    .size(12.dp)
                    .onGloballyPositioned {
                        // Worked example: an icon at window position (300, 500) with size 36x36
                        // gives (300 + 18, 500 + 36) = (318, 536). Both values are clamped to be
                        // non-negative.
                        val size = it.size
                        val position = it.positionInWindow()
                        infoZone.value = IntOffset(
                            x = (position.x + size.width / 2f)
                                .roundToInt()
                                .coerceAtLeast(0),
                            y = (position.y + size.height)
                                .roundToInt()
                                .coerceAtLeast(0)
                        )
                    }
                    .clickable {
                        tempPopVisible.value = true
                    }
            )
        }
        HeightSpace(height = 10.dp)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = lastTempStr.value,
                modifier = Modifier.alignByBaseline(),
                color = MyColorTheme.textMain,
                fontSize = 30.sp,
                fontFamily = ComposeFont.DincondensedBold,
                maxLines = 1
            )
            // The time label has weight 1f and a marquee, so a long time string scrolls inside the
            // space left of the row instead of pushing the layout.
            if (lastTempTimeStr.value.isNotEmpty()) {
                WidthSpace(5.dp)
                Text(
                    text = lastTempTimeStr.value,
                    modifier = Modifier
                        .weight(1f)
                        .basicMarquee()
                        .alignByBaseline(),
                    color = MyColorTheme.textSub,
                    fontSize = 12.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }

    if (tempPopVisible.value) {
        // Status bar height in pixels. TempTips subtracts it from the window-based y of the icon
        // when it positions the bubble inside the dialog content.
        val statusBarHeight = WindowInsets.statusBars.getTop(LocalDensity.current)
        Dialog(
            onDismissRequest = {
                tempPopVisible.value = false
            },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            TempTips(
                statusBarHeight = statusBarHeight,
                infoZone.value,
                closeCallback = {
                    tempPopVisible.value = false
                }
            )
        }
    }
}

/**
 * The temperature is in hundredths of a degree: 3659 becomes 36.59f. That value is passed with its
 * stored unit code so it is shown in the unit chosen in Utils.
 */
internal fun getUnitStr(context: Context, temperature: Int, unit: Int): String {
    val isCenti = Utils.isUnitCentigrade(context)
    val selectedUnit = if (isCenti) TemperatureUnit.CELSIUS else TemperatureUnit.FAHRENHEIT

    // The symbol follows the selected display unit, not the unit code passed in.
    val abbr = if (selectedUnit == TemperatureUnit.FAHRENHEIT) "℉" else "℃"
    val tempString = Utils.showTemperatureByUnit(
        temperature.toFloat() * 0.01f,
        unit,
        2,
        true,
        selectedUnit.value
    )
    // The text from showTemperatureByUnit is formatted to 2 decimals and then the symbol is
    // appended.
    return CommonUtil.formatFloat(tempString, 2) + abbr
}


/**
 * Preview-only call with a 50px status bar and the icon point at (200, 200).
 */
@PreviewDayNight
@Composable
private fun Prev_TempTips() {
    ImmersePage(immerse = true) {
        TempTips(50, IntOffset(200, 200), {})
    }
}

@Composable
private fun TempTips(statusBarHeight: Int, infoZone: IntOffset, closeCallback: () -> Unit) {

    // Sets the dialog window's dim amount to 0 so the screen behind the bubble keeps its
    // brightness. This is skipped when the view's parent is not a DialogWindowProvider.
    LocalView.current.run {
        ((parent) as? DialogWindowProvider)?.window?.also {
            it.setDimAmount(0f)
        }
    }

    val density = LocalDensity.current.density

    // This is the start padding of the 180dp bubble column: the icon centre in dp minus half the
    // bubble width, clamped at 0. Example: x = 318px at density 2 gives 159 - 90 = 69dp. The
    // column is centred, so the triangle lands at 159dp, under the icon. The value is recomputed
    // when infoZone changes.
    val arrowCenterX = remember(infoZone) {
        mutableStateOf(
            (infoZone.x / density - 180f / 2f)
                .coerceAtLeast(0f)
        )
    }
    // Extra gap in dp between the bottom of the icon and the tip of the triangle.
    val boxExpand = 4f

    // A full-screen box catches a tap anywhere, including on the bubble itself, and closes the
    // dialog through closeCallback.
    Box(modifier = Modifier
        .fillMaxSize()
        .pointerInput(Unit) {
            detectTapGestures(onTap = {
                closeCallback()
            })
        }
    ) {
        // Top padding example: y = 536px with a 50px status bar at density 2 gives (536 - 50) / 2
        // + 4 = 247dp, clamped at 0.
        Column(modifier = Modifier
            .padding(
                start = arrowCenterX.value.dp,
                top = ((infoZone.y - statusBarHeight) / density + boxExpand)
                    .coerceAtLeast(0f)
                    .dp
            )
            .width(180.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // The triangle and the rounded body use the same 60% black, so they read as one
            // bubble.
            val bubbleColor = Color.Black.copy(alpha = 0.6f)
            Triangle(
                width = 16,
                height = 8,
                color = bubbleColor
            )
            Row(
                modifier = Modifier
                    .background(
                        bubbleColor,
                        RoundedCornerShape(15.dp)
                    )
                    .padding(vertical = 8.dp, horizontal = 10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(id = com.base.strings.femometer.R.string.ring_temp_explanation),
                    color = Color.White,
                    fontSize = 14.sp,
                    lineHeight = 20.sp
                )
            }
        }
    }
}

@Composable
fun LastOvulationInfo() {
    // Null means no text has been loaded yet, and the card then shows the large "--" placeholder.
    val lastOvulationStr = remember { mutableStateOf<Spannable?>(null) }

    val context = LocalContext.current
    LaunchedEffect(Unit) {
        withContext(Dispatchers.IO) {
            // The loader only ever writes a text, never null, into the state.
            @Suppress("UNCHECKED_CAST")
            OvulationInfoLoader(context, lastOvulationStr as MutableState<Spannable>)()
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                MyColorTheme.milkSurfaceBg,
                RoundedCornerShape(15.dp)
            )
            .nonInteractClick {
                // The context is passed only if it is an Activity, otherwise null.
                // OpenAnalysisAction runs only when no force-upgrade page is started.
                checkForceUpgradeOrJump(context as? Activity){
                    OpenAnalysisAction()
                }

                // Sends an AppClick trace event with a screen name and an element id each time the
                // card is tapped, whether or not the jump happens.
                traceEvent(
                    "\$AppClick",
                    "\$screen_name" to "指环信息聚合页",
                    "\$element_id" to "OvulationPrediction"
                )
            }
            .padding(start = 15.dp, end = 10.dp, top = 10.dp, bottom = 10.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(id = com.base.strings.femometer.R.string.ring_ovulation_title),
                color = MyColorTheme.textSub,
                fontSize = 12.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // The spacer takes all the remaining width, which pushes the arrow icon to the right
            // edge of the row.
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(com.bm.android.thermometer.sys.widgets.R.drawable.icon_right_gray),
                contentDescription = null,
                modifier = Modifier.height(12.dp)
            )
        }
        HeightSpace(height = 10.dp)

        Row(verticalAlignment = Alignment.CenterVertically) {

            // Once loaded, the spannable text is drawn at size 12 in the main text colour. Before
            // that, the run branch draws "--" in the same large font the temperature card uses.
            lastOvulationStr.value?.also {
                SpannableText(text = it, textColor = MyColorTheme.textMain.toArgb(), textSize = 12f)
            }?:run {
                Text(
                    text = "--",
                    modifier = Modifier
                        .weight(1f)
                        .alignByBaseline(),
                    color = MyColorTheme.textMain,
                    fontSize = 30.sp,
                    fontFamily = ComposeFont.DincondensedBold,
                    maxLines = 1
                )
            }

        }
    }
}

/**
 * jumpAction runs only when startForceUpgradePageIfNeeded returns false. A true result means that
 * call has taken over navigation, and the jump is skipped.
 */
fun checkForceUpgradeOrJump(activity:Activity?, jumpAction: ()->Unit){

    if(!RingAlertPageCacheUtil.startForceUpgradePageIfNeeded(activity)){
        //直接跳转
        jumpAction.invoke()
    }
}

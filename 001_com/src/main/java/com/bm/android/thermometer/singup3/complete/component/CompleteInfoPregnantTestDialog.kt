/*
 * Shows a bottom-anchored pregnancy progress dialog built from a day count passed in the fragment
 * arguments under "data". loadPageContent reads and clamps that day, and pageContent turns it into
 * a zero-based week and the leftover days. From those it picks an illustration by four-week band,
 * builds a localized title with singular or plural units, and looks up a detail string by a
 * week-numbered resource name. The content then slides up and is handed, with the callback, to
 * constraintLayoutContent. Every derived value sits in a remember block, so it reflects the day
 * seen at first composition.
 */
package com.bm.android.thermometer.singup3.complete.component

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.bm.android.base.compose.common_ui.ComposeBaseDialogFragment
import com.bm.android.base.compose.theme.FemometerComposeTheme
import com.bm.android.base.compose.theme.isPreviewMode
import com.bm.android.thermometer.R
import kotlin.math.ceil
import kotlin.math.max

class CompleteInfoPregnantTestDialog : ComposeBaseDialogFragment<Boolean>() {
    /**
     * The dialog exists once super.onStart has run, so cancellation is switched off here; back
     * presses and outside touches no longer dismiss it, which leaves closing to the content.
     */
    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    /**
     * The window is pinned to the bottom edge and stretched to full width, and its height is left
     * as it was.
     */
    override fun setDialogLayoutParams(window: Window) {
        setDialogDefaultBg(window)
        val layoutParams: WindowManager.LayoutParams = window.attributes
        layoutParams.gravity = Gravity.BOTTOM
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = layoutParams
    }

    /**
     * Day 3 gives week 0 and 3 leftover days, so the preview title shows only a plural day part.
     */
    @Preview
    @Composable
    fun PreviewTestPregnant(){
        FemometerComposeTheme(true) {
            pageContent(3) {

            }
        }
    }

    @Composable
    override fun loadPageContent(arguments: Bundle?, callback: (Boolean) -> Unit) {
        // A missing argument falls back to 1 and a negative one is raised to 0; remember keeps
        // this first value across recompositions.
        val currentPregnancyDay = remember {
            mutableStateOf(max(arguments?.getInt("data",1)?: 1,0))
        }
        pageContent(currentPregnancyDay.value, callback)
    }

    @Composable
    fun pageContent(day: Int, callback: (Boolean) -> Unit){
        val currentPregnancyWeek = remember {// 当前妊娠周数
            // Zero-based week: day 10 gives ceil(10/7) - 1 = 1, day 7 gives 0, and day 0 is clamped to 0.
            mutableStateOf(max(ceil(day.toDouble()/7).toInt()-1, 0))
        }
        val context = LocalContext.current
        val titleImageResId = remember {// 标题图片
            // Weeks from 36 up fall through to the last image.
            mutableStateOf(when(currentPregnancyWeek.value){
                in 0..3 -> R.drawable.pregnant_0_3_weeks
                in 4..7 -> R.drawable.pregnant_4_7weeks
                in 8..11 -> R.drawable.pregnant_8_11_weeks
                in 12..15 -> R.drawable.pregnant_12_15_weeks
                in 16..19 -> R.drawable.pregnant_16_19_weeks
                in 20..23 -> R.drawable.pregnant_20_23_weeks
                in 24..27 -> R.drawable.pregnant_24_27_weeks
                in 28..31 -> R.drawable.pregnant_28_31_weeks
                in 32..35 -> R.drawable.pregnant_32_35_weeks
                else -> R.drawable.pregnant_40_weeks
            })
        }

        // Days past the whole weeks, from 0 to 7: day 10 gives 10 - 7 = 3, day 7 gives 7, and day
        // 0 gives 0 because its week is clamped to 0.
        val titlePregnancyNumText = day-currentPregnancyWeek.value*7

        val pregnantyTitleText = remember {// 已妊娠的标题文字
            // The week part is appended only when the week is above 0, and the day part only when
            // leftover days are above 0; each uses the singular unit at 1 and the plural above it.
            // Day 10 gives "1" with the singular week unit and "3" with the plural day unit, while
            // day 7 gives only "7" with plural days.
            val text =context.getString(com.base.strings.femometer.R.string.today_pregnancy_lasting_time)+ (if (currentPregnancyWeek.value>0) " ${currentPregnancyWeek.value}" +
                    context.getString(if(currentPregnancyWeek.value>1) com.base.strings.femometer.R.string.coomon_unit_week2 else com.base.strings.femometer.R.string.common_unit_week1) else "") +
                    if (titlePregnancyNumText > 0) " $titlePregnancyNumText" +
                            context.getString(if(titlePregnancyNumText>1) com.base.strings.femometer.R.string.common_unit_day2 else com.base.strings.femometer.R.string.common_unit_day1)
                    else ""

            mutableStateOf(text)
        }

        val pregnantyDetailText = remember {// 详情文字
            // Weeks of 42 or more share one string; any lower week builds a resource name at
            // runtime, so day 100 gives week 14 and the name ending in 14.
            mutableStateOf(if(currentPregnancyWeek.value >= 42|| currentPregnancyWeek.value < 0) context.getString(com.base.strings.femometer.R.string.register_fillduedate_info_42)
                else {
                val assetsFile = "register_fillduedate_info_${(currentPregnancyWeek.value)}"
                context.getString(context.resources.getIdentifier(assetsFile,"string", context.packageName))
            })
        }

        val isPreviewMode = isPreviewMode()
        val visible = remember {
            // Outside preview this starts false, and the effect below flips it to true after the
            // first composition, which is what triggers the slide-in; in preview it starts true,
            // so the content is drawn at once.
            mutableStateOf(isPreviewMode)
        }
        LaunchedEffect(Unit){
            visible.value = true
        }
        // The content enters from one full height below its place over 500 ms, and no exit
        // transition is set.
        AnimatedVisibility(visible= visible.value,enter = slideInVertically(
            animationSpec = tween(500),
            initialOffsetY = { it }
        )) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp)
            ) {
                // The state holders are passed themselves rather than their values, together with
                // this scope, the fragment and the callback.
                constraintLayoutContent(this,this@CompleteInfoPregnantTestDialog,callback,titleImageResId,pregnantyTitleText,pregnantyDetailText)
            }
        }

    }
}

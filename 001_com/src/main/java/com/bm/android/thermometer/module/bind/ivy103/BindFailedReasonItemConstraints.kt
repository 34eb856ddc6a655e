/*
 * Draws a bold 26sp two-digit index inside a ConstraintLayout scope, pinned to the parent's
 * top-start corner, with a thin rotated bar on a Canvas beside it. invoke reads the scope's
 * helpers hash code and then resets the scope. It creates two references, constrains the text to
 * the parent and the bar to the text, and then compares the hash code again. If the two differ, it
 * calls onHelpersChanged. The formatted string and the bar's constraint lambda are kept in the
 * composer's remembered slots.
 */
package com.bm.android.thermometer.module.bind.ivy103

import android.annotation.SuppressLint

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.bm.android.base.compose.theme.androidThemeColor
import com.bm.android.base.compose.theme.ThemeColor

import java.text.DecimalFormat

// Content of one failure reason: the two-digit index with a slanted bar next to it
class BindFailedReasonItemConstraints (private val constraintScope:ConstraintLayoutScope,
    private val changedBits:Int,
    private val onHelpersChanged:()->Unit,
    private val dirty:Int,
    private val index:Int){

    @SuppressLint("UnrememberedMutableState")
    @Composable
    operator fun invoke() {
        val composer = currentComposer
        // This is read before reset so the check at the end can detect helpers added while the
        // children ran.
        val helpersHashCode = constraintScope.helpersHashCode
        constraintScope.reset()
        val scope = constraintScope
        // The outer group is closed at the end of invoke and the inner group right after the
        // remembered string, so starts and ends must stay paired.
        composer.startReplaceableGroup(-2028437201)
        composer.startReplaceableGroup(-2028437185)
        // Formatted index is kept across recompositions unless the index changed
        val invalid = dirty and 14 == 4
        var value:Any? = composer.rememberedValue()
        if (invalid || value == Composer.Empty) {
            // The "00" pattern pads to two digits, so index 3 shows "03" and 12 shows "12".
            value = mutableStateOf(DecimalFormat("00").format(index))
            composer.updateRememberedValue(value)
        }
        val mutableIntState = value as MutableState<String?>
        composer.endReplaceableGroup()
        // The first reference goes to the text and the second to the bar.
        val createRefs = scope.createRefs()
        val text = (createRefs.component1())
        val view = (createRefs.component2())
        val s = mutableIntState.value
        val fontSize = 26.sp
        val bold = FontWeight.Bold
        val color = ThemeColor
        val modifier = scope.constrainAs(Modifier.Companion, text) {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }
        Text(
            text = s!!,
            modifier = modifier,
            color = color,
            fontSize = fontSize,
            fontWeight = bold
        )
        val currentValue = LocalContext.current
        // A 1dp by 16dp strip turned 30 degrees gives the slanted bar.
        val modifier2 = Modifier.Companion.size(1.dp, 16.dp).rotate(30.0f)
        composer.startReplaceableGroup(-2028436455)
        // The constraint lambda is rebuilt only when the text reference changes; otherwise the
        // stored one is reused.
        val invalid2 = composer.changed(text)
        var value2:Any? = composer.rememberedValue()
        if (invalid2 || value2 == Composer.Empty) {
            // The bar starts at the text's end with no gap, and its bottom sits 8dp above the
            // text's bottom.
            value2 = { constrainAs:ConstrainScope ->
                constrainAs.start.linkTo(
                    text.end,
                    (0.dp)
                )
                constrainAs.bottom.linkTo(
                    text.bottom,
                    (8.dp)
                )
            }
            composer.updateRememberedValue(value2)
        }
        val function1 = value2 as Function1<ConstrainScope,Unit>
        composer.endReplaceableGroup()
        // The rectangle fills the whole 1x16dp canvas in androidThemeColor().
        Canvas(
            scope.constrainAs(modifier2, view, function1),
            {drawRect(androidThemeColor())}
        )
        composer.endReplaceableGroup()
        // A changed hash code means the helper set differs from before this composition.
        if (constraintScope.helpersHashCode != helpersHashCode) {
            onHelpersChanged.invoke()
        }
    }
}

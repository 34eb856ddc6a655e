/*
 * Shows a reason index as a bold two-digit number, with a thin tilted bar drawn beside its lower
 * end, inside a ConstraintLayout scope that the caller owns. The scope's helper hash is saved
 * before the scope is reset and compared after the new constraints are built. When the hash
 * differs, onHelpersChanged lets the owner react to the changed constraints.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.bm.android.base.compose.theme.androidThemeColor
import com.bm.android.base.compose.theme.ThemeColor
import java.text.DecimalFormat

class BindFailedReasonContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val index: Int
) {
    @Composable
    operator fun invoke() {
        // Saved before reset and new constraints, so the check at the end can tell whether this
        // pass changed the helpers.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        // Two-digit reason number, e.g. "01"
        val number by remember(index) {
            // Keyed on index, so formatting reruns only when index changes; 3 gives "03" and 123
            // stays "123".
            mutableStateOf(DecimalFormat("00").format(index))
        }
        val (base, helpRightLine) = scope.createRefs()
        Text(text = number,
            modifier = with(scope) {
                Modifier.constrainAs(base) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
            },
            color = ThemeColor,
            fontSize = 26.sp,
            fontWeight = FontWeight.Bold
        )
        val context = LocalContext.current
        Canvas(modifier = with(scope) {
            Modifier
                .size(1.dp, 16.dp)
                .rotate(30f)
                .constrainAs(helpRightLine) {
                    // The 1×16 dp bar sits flush against the number's end and 8 dp above its
                    // bottom; rotate only tilts the drawing and does not change the layout bounds.
                    start.linkTo(base.end, 0.dp)
                    bottom.linkTo(base.bottom, 8.dp)
                }
        }, onDraw = {
            drawRect(androidThemeColor())
        })
        // The callback fires only when the constraints differ from the snapshot, so an unchanged
        // layout does not trigger it on every recomposition.
        if (scope.helpersHashCode != helpersHashCode) onHelpersChanged()
    }
}

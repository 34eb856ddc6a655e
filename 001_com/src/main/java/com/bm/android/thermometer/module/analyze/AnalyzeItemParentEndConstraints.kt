/*
 * Centers an item vertically in its parent and pins its end 10dp from the parent's end.
 */
package com.bm.android.thermometer.module.analyze

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal val AnalyzeItemParentEndConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    end.linkTo(parent.end, margin = 10.dp)
}

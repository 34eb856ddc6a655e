/*
 * Same rules as AnalyzeItemParentEndConstraints: vertically centered, with the end held 10dp
 * inside the parent's end.
 */
package com.bm.android.thermometer.module.analyze

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal val AnalyzeItemParentEndConstraintsAlt: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    end.linkTo(parent.end, margin = 10.dp)
}

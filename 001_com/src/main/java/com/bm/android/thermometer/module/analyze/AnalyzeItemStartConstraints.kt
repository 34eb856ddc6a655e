/*
 * Centers an item vertically in its parent and pins its start 10dp from the parent's start.
 */
package com.bm.android.thermometer.module.analyze

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal val AnalyzeItemStartConstraints: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    start.linkTo(parent.start, margin = 10.dp)
}

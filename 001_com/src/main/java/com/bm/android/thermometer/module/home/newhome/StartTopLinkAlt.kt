/*
 * Applies the same constraints as StartTopLink: the start sits 16 dp from the parent's start, and
 * the top sits 2 dp below the parent's top.
 */
package com.bm.android.thermometer.module.home.newhome

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object StartTopLinkAlt : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.start.linkTo(constraint.parent.start, margin = 16.dp)
        constraint.top.linkTo(constraint.parent.top, margin = 2.dp)
    }
}

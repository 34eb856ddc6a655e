/*
 * Places an element below the referenced element, start-aligned with it.
 */
package com.bm.android.prime.common

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class PayCheckItemTitleConstraint(
    private val titleRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // 使用外部传入的引用
            linkTo(titleRef.bottom, parent.bottom, topMargin = 13.dp)
            start.linkTo(titleRef.start)
        }
    }
}

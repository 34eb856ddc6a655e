/*
 * Places an element 14 dp after the referenced element's end, top-aligned with the parent.
 */
package com.bm.android.prime.common

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class PayCheckItemLogoConstraint(
    private val logoRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // 使用外部传入的引用
            start.linkTo(logoRef.end, margin = 14.dp)
            // With no bottom link, the element stays against the parent's top.
            top.linkTo(parent.top)
        }
    }
}

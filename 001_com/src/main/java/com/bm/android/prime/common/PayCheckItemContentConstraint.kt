/*
 * Anchors an element just after the referenced element's end, sharing its vertical center.
 */
package com.bm.android.prime.common

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class PayCheckItemContentConstraint(
    private val contentRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            centerVerticallyTo(contentRef)
            // The 8 dp gap is measured from contentRef's end edge.
            start.linkTo(contentRef.end, margin = 8.dp)
        }
    }
}

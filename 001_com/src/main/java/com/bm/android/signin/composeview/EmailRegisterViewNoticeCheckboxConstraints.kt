/*
 * Constraint block that places an element right after the referenced checkbox. It sits 10 dp from
 * the checkbox's end and 10 dp from the parent's end. Linking both top and bottom to the parent
 * centers it vertically.
 */
package com.bm.android.signin.composeview

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class EmailRegisterViewNoticeCheckboxConstraints(
    private val checkboxRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(checkboxRef.end, margin = 10.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = 10.dp)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        // Preferred wrap content sizes to the content but lets the links above cap the width when
        // the row is narrower.
        constrainAs.width = Dimension.preferredWrapContent
    }

}

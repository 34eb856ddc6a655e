/*
 * Sets the ConstraintLayout measurer as the semantics design-info provider, which exposes layout
 * details to tooling that reads it.
 */
package com.bm.android.signin.composeview

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

fun EmailRegisterPrivacyDesignInfo(semantics: SemanticsPropertyReceiver, measurer: Measurer){
    semantics.designInfoProvider = measurer
}

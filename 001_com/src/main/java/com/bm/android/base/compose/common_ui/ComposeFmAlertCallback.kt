/*
 * Carries an alert dialog, the button choice made on it, and optional input text.
 */
package com.bm.android.base.compose.common_ui

import androidx.compose.runtime.Immutable

@Immutable
data class ComposeFmAlertCallback(
    val dialog: ComposeFmAlertDialog,
    val select: ComposeFmAlertSelect,
    val inputString: String?,
)

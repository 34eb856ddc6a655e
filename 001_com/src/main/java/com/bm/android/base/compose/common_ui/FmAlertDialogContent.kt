/*
 * Holds a dialog's title, subtitle, modifier and two composable slots in a private object that is
 * itself a composable function. Invoking the object passes all five values to
 * ComposeDialogScaffoldLayout to render.
 */
package com.bm.android.base.compose.common_ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class FmAlertDialogContent(private val title: String,
                                   private val subtitle: String,
                                   private val modifier: Modifier,
                                   private val contentLayout: @Composable () -> Unit,
                                   private val buttonLayout: @Composable () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ComposeDialogScaffoldLayout(title, subtitle, modifier, contentLayout, buttonLayout)
    }
}

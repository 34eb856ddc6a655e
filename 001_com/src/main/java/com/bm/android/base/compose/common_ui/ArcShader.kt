/*
 * Supplies a fixed row content that shows a single demo button label.
 */
package com.bm.android.base.compose.common_ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal val arcShaderDemoButtonContent: @Composable RowScope.() -> Unit = {
    Text("Demo button")
}

package com.bm.android.base.compose.common_ui

import androidx.compose.material.Switch
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable

/**
 * The app's switch: a Material switch in the colours the caller passes.
 */
@Composable
fun FMSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    colors: SwitchColors = SwitchDefaults.colors()
) {
    Switch(checked = checked, onCheckedChange = onCheckedChange, colors = colors)
}

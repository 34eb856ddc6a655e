/*
 * Draws a small info icon after a 4 dp gap inside a row. It reports the icon's size and window
 * position, and any tap on it, through three state holders shared with the caller.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.base.libs.R
import com.bm.android.base.compose.common_ui.WidthSpace

internal class AirplaneTipIcon(
    private val anchorViewSize: MutableState<IntSize>,
    private val anchorViewPosition: MutableState<Offset>,
    private val showAirplaneTip: MutableState<Boolean>
) {
    @Composable
    fun RowScope.Invoke() {
        WidthSpace(4.dp)
        Image(
            painter = painterResource(R.drawable.btn_info),
            contentDescription = null,
            modifier = Modifier
                .size(14.dp)
                .onGloballyPositioned {
                    // This runs after each layout pass, so the stored size and window position
                    // follow the icon when the row moves or resizes.
                    anchorViewSize.value = it.size
                    anchorViewPosition.value = it.positionInWindow()
                }
                .clickable {
                    // This only sets the flag to true. The code shown never sets it back to false.
                    showAirplaneTip.value = true
                }
        )
    }
}

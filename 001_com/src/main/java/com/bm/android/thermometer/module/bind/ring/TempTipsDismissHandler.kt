/*
 * Adapts a no-argument close callback to an Offset handler, ignoring the offset it receives.
 */
package com.bm.android.thermometer.module.bind.ring

import androidx.compose.ui.geometry.Offset

@Suppress("FunctionName")
internal class TempTipsDismissHandler(private val closeCallback: () -> Unit) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        closeCallback.invoke()
    }
}

/*
 * Gives a dialog's window its default background and makes it span the full screen width, anchored
 * to the bottom edge and centered horizontally.
 */
package com.bm.android.thermometer.analysis.mood

import android.view.Gravity
import android.view.Window
import android.view.WindowManager

import com.bm.android.base.compose.common_ui.ComposeBaseDialogFragment

/**
 * View-related settings of the popup.
 */
internal object HarmonyDialogWindowSetup : (ComposeBaseDialogFragment<Unit>, Window) -> Unit {

    override fun invoke(dialog: ComposeBaseDialogFragment<Unit>, window: Window) {
        dialog.setDialogDefaultBg(window)
        val attrs = window.attributes
        attrs.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        attrs.width = WindowManager.LayoutParams.MATCH_PARENT
        // Assigning the attributes back is what makes the window apply the changed gravity and
        // width.
        window.attributes = attrs
    }
}

/*
 * Prepares the dialog's window for the sleep toast by applying the dialog's default background,
 * then stretching the window to match the parent in both directions.
 */
package com.bm.android.thermometer.module.analyze

import android.view.Window
import android.view.WindowManager

import com.bm.android.base.compose.common_ui.ComposeBaseDialogFragment

/**
 * 显示弹窗，设置窗体
 * */
object SleepToastWindowSetup:(ComposeBaseDialogFragment<Unit>,Window)->Unit{
    override fun invoke(dialog: ComposeBaseDialogFragment<Unit>, window: Window) {
        dialog.setDialogDefaultBg(window)
        // The edited params are assigned back to window.attributes so the window applies the new
        // size.
        window.attributes = window.attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
    }
}

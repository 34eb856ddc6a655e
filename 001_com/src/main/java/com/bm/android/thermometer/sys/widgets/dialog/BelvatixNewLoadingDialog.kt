/*
 * Shows a progress dialog; unless focus is true, the window is made non-focusable before the base
 * show runs, so the flag is already in place when the window appears.
 */
package com.bm.android.thermometer.sys.widgets.dialog

import android.content.Context
import android.view.WindowManager

class BelvatixNewLoadingDialog(context: Context, val focus: Boolean = false) :
    BelvatixProgressDialog(
        context
    ) {
    override fun show() {
        window?.run {
            if (!focus)
                setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                )
        }
        super.show()
    }
}

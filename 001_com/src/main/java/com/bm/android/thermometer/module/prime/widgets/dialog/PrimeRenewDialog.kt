/*
 * Shows a modal renew prompt that can be left only through its two buttons. The renew button hands
 * control to the caller's onConfirm, while cancel closes the dialog first and then calls onCancel.
 */
package com.bm.android.thermometer.module.prime.widgets.dialog

import android.app.Activity
import android.app.Dialog
import android.content.res.Resources
import android.view.ViewGroup
import android.widget.TextView
import com.bm.android.thermometer.R
import com.cjt2325.cameralibrary.util.ScreenUtils

class PrimeRenewDialog(
    activity: Activity,
    private val onConfirm: () -> Unit,
    val onCancel: () -> Unit = {}
) : Dialog(activity, R.style.FullDialogTheme) {

    init {
        // Back presses and outside taps are both ignored, so the two buttons are the only way out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_prime_renew)

        val win = this.window
        // For example, a 1080px-wide screen at density 2.0 gives a width of 1080 - 160 = 920px,
        // and the height follows the content.
        if (win != null) {
            // Screen width minus 80dp of horizontal margin
            win.setLayout(
                ScreenUtils.getScreenWidth(context) - (80 * Resources.getSystem().displayMetrics.density).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            win.setBackgroundDrawableResource(android.R.color.transparent)
        }
        findViewById<TextView>(R.id.tv_renew).setOnClickListener {
            // Confirm does not dismiss the dialog here, so closing it after a renew is up to
            // onConfirm.
            onConfirm.invoke()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
            onCancel.invoke()
        }
    }

    override fun show() {
        // Repeated show calls on an open dialog do nothing.
        if (isShowing.not()) {
            super.show()
        }
    }
}

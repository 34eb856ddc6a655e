/*
 * Acts on a can-pay check: true runs the pay action, while false shows a message dialog with an
 * okay button that dismisses it.
 */
package com.bm.android.prime.unsub.hardware

import android.content.Context

import com.base.strings.femometer.R
import com.bm.android.thermometer.sys.widgets.dialog.FeoMessageDialog

internal class PaymentResultAction(
    private val payAction: () -> Unit,
    private val context: Context
) :
    (Boolean) -> Unit {
    override fun invoke(canPay: Boolean) {
        if (canPay) {
            payAction()
        } else {
            // Nothing else runs on this path, so the pay action is skipped entirely.
            FeoMessageDialog(context)
                .setAutoDismiss(true)
                .setCancelable(true)
                .setMessage(R.string.event_subtoproduct_copy_05)
                .setPositiveButton(R.string.common_button_okay) { fdi, _ -> fdi.dismiss() }
                .show()
        }
    }

}

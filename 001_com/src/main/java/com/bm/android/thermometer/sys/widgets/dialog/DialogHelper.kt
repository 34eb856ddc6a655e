/*
 * Keeps at most one loading dialog, reachable through a weak reference, so the dialog and its
 * context can be collected once nothing else holds them. Each call acts on whatever dialog the
 * reference yields at that moment.
 */
package com.bm.android.thermometer.sys.widgets.dialog

import android.content.Context
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

object DialogHelper {

    private var progressDialogRef: WeakReference<BelvatixNewLoadingDialog> = WeakReference(null)

    fun showProgressDialog(context: Context, focus: Boolean = true) {
        var dialog = progressDialogRef.get()
        // A dialog that exists but is not showing is replaced by a new one built with the current
        // context, not shown again.
        if (dialog == null || !dialog.isShowing) {
            dialog = BelvatixNewLoadingDialog(context, focus)
            progressDialogRef =
                WeakReference(dialog)
            // The back key can cancel it; touches outside cannot.
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(false)
        }
        if (dialog.isShowing)
            return
        dialog.show()
    }

    fun dismissProgressDialog() {
        val dialog = progressDialogRef.get()
        if (dialog != null && dialog.isShowing)
            dialog.dismiss()
    }

    fun dismissProgressDialogDelay(millis: Long) {
        // The check runs when the timer fires on the main thread, so it closes whichever dialog is
        // showing then, which may be one shown after this call.
        Observable.timer(millis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                val dialog = progressDialogRef.get()
                if (dialog != null && dialog.isShowing)
                    dialog.dismiss()
            }
    }

    /**
     * Ignored when no dialog is showing.
     */
    fun setProgressMessage(value: String) {
        val dialog = progressDialogRef.get()
        if (dialog != null && dialog.isShowing)
            dialog.setMessage(value)
    }


}

package com.bm.android.thermometer.sys.widgets.dialog

import android.content.Context
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

object DialogHelper {

    /**
     * Weak reference, so this object never keeps the dialog or its context alive. Once it is
     * collected, the next show creates a new one.
     */
    private var progressDialogRef: WeakReference<BelvatixNewLoadingDialog> = WeakReference(null)

    /**
     * A dialog that is already showing is reused, so repeated calls display only one.
     */
    fun showProgressDialog(context: Context, focus: Boolean = true) {
        if (progressDialogRef.get() == null || !progressDialogRef.get()!!.isShowing) {
            progressDialogRef =
                WeakReference(BelvatixNewLoadingDialog(context, focus))
            // The back key cancels it. Touches outside do not.
            progressDialogRef.get()!!.setCancelable(true)
            progressDialogRef.get()!!.setCanceledOnTouchOutside(false)
        }
        if (progressDialogRef.get()!!.isShowing)
            return
        progressDialogRef.get()!!.show()
    }

    fun dismissProgressDialog() {
        if (progressDialogRef.get() != null && progressDialogRef.get()!!.isShowing)
            progressDialogRef.get()!!.dismiss()
    }

    fun dismissProgressDialogDelay(millions: Long) {
        // Fires on the main thread and dismisses whichever dialog is showing at that moment.
        Observable.timer(millions, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                if (progressDialogRef.get() != null && progressDialogRef.get()!!.isShowing)
                    progressDialogRef.get()!!.dismiss()
            }
    }

    /**
     * Ignored when no dialog is showing.
     */
    fun setProgressMessage(value: String) {
        if (progressDialogRef.get() != null && progressDialogRef.get()!!.isShowing)
            progressDialogRef.get()!!.setMessage(value)
    }


}

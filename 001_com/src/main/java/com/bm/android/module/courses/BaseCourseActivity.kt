/*
 * Gives course screens one loading dialog, built in onCreate and shown or hidden by the
 * progress-dialog overrides. Both overrides check isShowing, so repeated calls do nothing.
 */
package com.bm.android.module.courses

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.bm.android.thermometer.statistics.BaseNewStatisticsActivity
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog

abstract class BaseCourseActivity<T : ViewBinding> : BaseNewStatisticsActivity<T>() {
    lateinit var pd: BelvatixLoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // pd is lateinit, so calling either override before onCreate throws.
        pd = BelvatixLoadingDialog(this)
        pd.setCancelable(true)
        // Back cancels the dialog, but a tap outside it does not.
        pd.setCanceledOnTouchOutside(false)
    }

    override fun showProgressDialog() {
        if (pd.isShowing) return
        pd.show()
    }

    override fun dismissProgressDialog() {
        if (pd.isShowing) {
            pd.dismiss()
        }
    }
}

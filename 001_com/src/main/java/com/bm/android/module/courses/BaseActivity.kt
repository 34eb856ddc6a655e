/*
 * Builds one loading dialog in onCreate that the progress hooks show at most once and dismiss only
 * while visible; calling them before onCreate throws, since pd is lateinit.
 */
package com.bm.android.module.courses

import android.content.Context
import android.os.Bundle

import com.bm.android.thermometer.statistics.BaseStatisticsActivity
import com.bm.android.thermometer.sys.widgets.dialog.BelvatixLoadingDialog

abstract class BaseActivity : BaseStatisticsActivity() {

    lateinit var pd: BelvatixLoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pd = BelvatixLoadingDialog(this as Context)
        pd.setCancelable(true)
        // The back key can cancel the dialog, but a tap outside it cannot.
        pd.setCanceledOnTouchOutside(false)
    }

    override fun showProgressDialog() {
        if(pd.isShowing){
            return
        }
        pd.show()
    }

    override fun dismissProgressDialog() {
        if(pd.isShowing){
            pd.dismiss()
        }
    }

}

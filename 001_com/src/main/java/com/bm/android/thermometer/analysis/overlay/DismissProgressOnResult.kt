package com.bm.android.thermometer.analysis.overlay

import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper

/**
 * Dismisses the progress dialog when a result arrives and ignores what that result holds.
 */
internal object DismissProgressOnResult : (Result<Any?>) -> Unit {
    override fun invoke(p1: Result<Any?>) {
        DialogHelper.dismissProgressDialog()
    }
}

/*
 * Closes the progress dialog once the work finishes, whether it succeeded or failed.
 */
package com.bm.android.thermometer.analysis.overlay

import com.bm.android.thermometer.sys.widgets.dialog.DialogHelper

internal object DismissLoadPageProgressOnResult : (Result<Any?>) -> Unit {
    override fun invoke(p1: Result<Any?>) {
        DialogHelper.dismissProgressDialog()
    }
}

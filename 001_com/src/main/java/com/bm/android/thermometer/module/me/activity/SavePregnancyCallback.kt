/*
 * Logs the outcome of the history-pregnancy upload under the model's log tag and closes the
 * conflict-confirmation dialog.
 */
package com.bm.android.thermometer.module.me.activity

import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response
import com.bm.android.thermometer.sys.widgets.dialog.FeoDialogInterface
import com.orhanobut.logger.Logger

class SavePregnancyCallback(private val model: SetHistoryPregnantModel, private val dialog: FeoDialogInterface): ICallback<Void> {
    override fun onResponse(body: Void?, response: Response) {
        Logger.i(model.TAG + "create history pregnancy.success: " + response.isSuccessful() + ";msg: " + response.getMessage())
        // The dialog is closed here and again in onFailure, so it never stays open once the
        // request finishes, whether it succeeded or failed.
        dialog.dismiss()
    }

    override fun onFailure(t: Throwable) {
        Logger.e(model.TAG + "create history pregnancy failed.msg: " + t.message)
        dialog.dismiss()
    }
}

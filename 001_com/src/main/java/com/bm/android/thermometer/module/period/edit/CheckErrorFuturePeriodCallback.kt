/*
 * Handles the batch upload started by checkErrorFuturePeriod: a successful response does nothing,
 * while an unsuccessful response or a failure shows its message in a short toast.
 */
package com.bm.android.thermometer.module.period.edit

import android.content.Context

import com.basic.util.ToastManager
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response

class CheckErrorFuturePeriodCallback(private val context: Context): ICallback<Void> {
    override fun onResponse(response: Void?, result: Response) {
        if (!result.isSuccessful) {
            ToastManager.showToastShort(context, result.message)
        }
    }

    override fun onFailure(t: Throwable) {
        ToastManager.showToastShort(context, t.message)
    }
}

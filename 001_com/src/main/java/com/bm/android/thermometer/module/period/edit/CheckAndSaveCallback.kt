/*
 * Handles the batch upload started by checkAndSave. On a successful response it posts
 * MANUAL_EDIT_PERIOD_SAVE only when hasInCurrentPeriod was true, then runs successListener. An
 * unsuccessful response or a failure shows the message in a short toast and skips the listener.
 */
package com.bm.android.thermometer.module.period.edit

import android.content.Context

import com.basic.event.FemometerEvent
import com.basic.event.BelvatixEvent
import com.basic.event.BelvatixEventBus
import com.basic.util.ToastManager
import com.bm.android.thermometer.basic.network.ICallback
import com.bm.android.thermometer.basic.network.Response

class CheckAndSaveCallback(private val context: Context,
                           private val hasInCurrentPeriod: Boolean,
                           private val successListener: () -> Unit):
        ICallback<Void> {
    override fun onResponse(response: Void?, result: Response) {
        if (result.isSuccessful) {
            if (hasInCurrentPeriod) {
                BelvatixEventBus.post(BelvatixEvent(FemometerEvent.MANUAL_EDIT_PERIOD_SAVE))
            }
            successListener.invoke()
        } else {
            ToastManager.showToastShort(context, result.message)
        }
    }

    override fun onFailure(t: Throwable) {
        ToastManager.showToastShort(context, t.message)
    }
}

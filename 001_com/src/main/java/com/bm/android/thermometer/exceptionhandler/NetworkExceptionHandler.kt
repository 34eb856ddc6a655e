/*
 * Observes a Throwable stream and toasts a message for each value. A NetWorkException is shown
 * directly. Any other Throwable first goes through wrapperException and is toasted by its errorMsg
 * or its message. Both handlers are open, so subclasses can replace either display.
 */
package com.bm.android.thermometer.exceptionhandler

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.Observer

import com.bm.android.thermometer.basic.ui.toast

@SuppressLint("StaticFieldLeak")
open class NetworkExceptionHandler(context: Context) : Observer<Throwable> {

    val context: Context = context

    override fun onChanged(exception: Throwable) {
        if (exception is NetWorkException) {
            handleNetworkException(exception)
        } else {
            NetWorkException.wrapperException(exception).apply {
                if (this is NetWorkException) {
                    handleNetworkException(this)
                } else {
                    handleOtherException(this)
                }
            }
        }
    }

    open fun handleNetworkException(exception: NetWorkException) {
        // A null errorMsg shows an empty toast.
        context.toast(exception.errorMsg ?: "")
    }

    open fun handleOtherException(e: Throwable) {
        context.toast(e.message ?: "")
    }
}

/*
 * Attaches an error observer to the view model's progressRequestErrorHandler. When none is passed,
 * a NetworkExceptionHandler is used. The observation is bound to the activity's or fragment's
 * lifecycle, so it stops when that owner is destroyed.
 */
@file:JvmName("NetworkExceptionHandlerKt")

package com.bm.android.thermometer.exceptionhandler

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.progressRequestErrorHandler

/**
 * 注册全局异常处理
 */
fun FragmentActivity.registerProgressErrorHandler(
    viewModel: ViewModel,
    exceptionHandler: Observer<Throwable>? = null,
) {
    // A finishing or destroyed activity gets no observer and no handler is created.
    if (!isFinishing && !isDestroyed) {
        viewModel.progressRequestErrorHandler.observe(
            this, exceptionHandler ?: NetworkExceptionHandler(this)
        )
    }
}

fun Fragment.registerProgressErrorHandler(
    viewModel: ViewModel,
    exceptionHandler: Observer<Throwable>? = null,
) {
    // A fragment not yet attached has no context, so nothing is registered.
    val ctx = context ?: return
    viewModel.progressRequestErrorHandler.observe(this, exceptionHandler
        ?: NetworkExceptionHandler(ctx))
}

/**
 * Function form of FragmentActivity.registerProgressErrorHandler, for callers that pass the activity.
 */
@JvmName("registerProgressErrorHandlerOf")
fun registerProgressErrorHandler(
    activity: FragmentActivity,
    viewModel: ViewModel,
    exceptionHandler: Observer<Throwable>? = null,
) {
    // Delegates to the extension, so the finishing and destroyed check still applies.
    activity.registerProgressErrorHandler(viewModel, exceptionHandler)
}

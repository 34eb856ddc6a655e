/*
 * Wraps a no-argument callback as a data class that forwards each invocation to it.
 */
package com.bm.android.thermometer.module.analyze

/**
 * 睡眠介绍的Toast弹窗回调
 * */
data class SleepToastCallbackAction(private val callback:()->Unit):()->Unit{
    override fun invoke() {
        callback.invoke()
    }
}

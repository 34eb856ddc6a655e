/*
 * Adapts a callback that takes Unit into a no-argument function by passing Unit.
 */
package com.bm.android.thermometer.module.analyze

/**
 * 显示睡眠介绍弹窗的回调
 * */
data class ShowSleepToastCallback(private val callback:(Unit)->Unit):()->Unit{
    override fun invoke() {
        callback.invoke(Unit)
    }
}

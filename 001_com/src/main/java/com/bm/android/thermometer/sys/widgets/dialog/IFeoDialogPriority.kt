package com.bm.android.thermometer.sys.widgets.dialog

import android.app.Activity

/**
 * Feo模式弹框与Activity的解耦接口
 */
interface IFeoDialogPriority
{
    /**
     * 设置消失的监听
     * @param listener 消失的监听
     */
    fun setPriorityDismissListener(listener: IFeoDialogPriorityDismiss)

    /**
     * 获取当前Activity
     * @return 绑定的页面
     */
    fun getBindActivity(): Activity

    /**
     * 展示内置的Dialog
     */
    fun showPriority()

    /**
     * 获取内置Dialog的优先级
     */
    fun getPriority(): Int

    /**
     * 设置内置Dialog的优先级
     * @param priority 优先级
     */
    fun setPriority(priority: Int)
}

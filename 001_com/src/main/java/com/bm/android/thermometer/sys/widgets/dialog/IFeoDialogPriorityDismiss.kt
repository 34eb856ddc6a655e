package com.bm.android.thermometer.sys.widgets.dialog

/**
 * 弹框消失的回调
 */
interface IFeoDialogPriorityDismiss
{
    /**
     * 消失
     */
    fun callDismiss()
}

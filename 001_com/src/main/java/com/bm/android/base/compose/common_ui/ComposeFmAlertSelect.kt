/*
 * Lists the three button choices that an alert callback can report as selected.
 */
package com.bm.android.base.compose.common_ui

enum class ComposeFmAlertSelect {
    /**
     * 点击确定按钮的回调action
     */
    SELECT_POSITIVE,

    /**
     * 点击中立按钮的时候调用
     */
    SELECT_MEDIDATE,

    /**
     * 取消
     */
    SELECT_NEGATIVE,
}

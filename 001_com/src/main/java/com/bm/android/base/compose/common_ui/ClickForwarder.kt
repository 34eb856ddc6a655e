/*
 * Wraps a click callback in a function object that calls it unchanged.
 */
package com.bm.android.base.compose.common_ui

/**
 * 点击事件转发器
 */
private class ClickForwarder(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}

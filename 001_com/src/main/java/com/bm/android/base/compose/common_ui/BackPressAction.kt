/*
 * Wraps an optional back callback; a null callback makes invoking it do nothing.
 */
package com.bm.android.base.compose.common_ui

/**
 * 返回-事件
 */
private class BackPressAction(private val backPress: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        backPress?.invoke()
    }
}

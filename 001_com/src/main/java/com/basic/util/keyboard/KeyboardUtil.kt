/*
 * Provides Activity helpers for the soft keyboard. One helper wraps KeyboardHeightStatusObserver
 * in a lambda callback and ties its cleanup to the activity lifecycle. The other asks the input
 * method manager to hide the keyboard from the focused view's window.
 */
package com.basic.util.keyboard

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 通过回调监听键盘状态改变事件
 * [visible] 键盘是否显示
 * [softKeyboardHeight] 键盘高度
 */
fun ComponentActivity.observeKeyBoardChange(callback: (visible: Boolean, softKeyboardHeight: Int) -> Unit) {
    // Each call creates a new observer with its own layout listener, so calling this twice gives
    // two callbacks for every change.
    val keyboardObserver = KeyboardHeightStatusObserver(this)
    keyboardObserver.addChangelistener(object : KeyboardHeightStatusObserver.OnSoftKeyboardChangeListener {
        override fun onSoftKeyBoardChange(keyboardVisible: Boolean, softKeyboardHeight: Int) {
            callback(keyboardVisible, softKeyboardHeight)
        }
    })
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            // Detaches the layout listener when the activity is destroyed, so the observer stops
            // running after that point.
            keyboardObserver.clean()
        }
    })
}

/**
 * 隐藏输入法软键盘
 * @return true: 已请求隐藏软键盘, false: 没有焦点视图或窗口令牌
 */
fun Activity.hideInputMethod(): Boolean {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    var v = currentFocus
    if (v == null) {
        return false
    }
    // A focused view that is not attached to a window has no token, so no hide request is made.
    val windowToken = v.windowToken ?: return false
    imm.hideSoftInputFromWindow(windowToken, 0)
    return true
}

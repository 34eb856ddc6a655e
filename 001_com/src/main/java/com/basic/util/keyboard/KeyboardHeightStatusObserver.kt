/*
 * Detects whether the soft keyboard is showing, and how tall it is, by comparing the window's
 * visible frame with the decor view height on every global layout pass. Construction registers the
 * layout listener at once. clean() must be called later to detach that same listener instance.
 * Listeners added through addChangelistener are told the visible state and height only when the
 * computed height changes.
 */
package com.basic.util.keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * 监听软键盘的显示与隐藏.
 */
internal class KeyboardHeightStatusObserver(val hostActivity: Activity) {
    var mKeyboardVisibleState: Boolean = false
    var mListenerList: ArrayList<OnSoftKeyboardChangeListener> = ArrayList()
    var mOnGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener
    /**
     * Starting at -1 means the first pass with the keyboard hidden (height 0) counts as a change,
     * so listeners receive the initial state.
     */
    var previousKeyboardHeight = -1
    var rect: Rect = Rect()
    private fun notifyChange() {
        for (l in mListenerList) {
            l.onSoftKeyBoardChange(mKeyboardVisibleState, previousKeyboardHeight)
        }
    }

    fun addChangelistener(l: OnSoftKeyboardChangeListener?) {
        if (l != null) {
            mListenerList.add(l)
        }
    }

    fun removeChangelistener(l: OnSoftKeyboardChangeListener?) {
        if (l != null) {
            mListenerList.remove(l)
        }
    }

    fun clean() {
        val parentView: View = hostActivity.window.decorView
        val observer: ViewTreeObserver = parentView.viewTreeObserver
        // Removal works only because the same listener object built in init is passed here.
        observer.removeOnGlobalLayoutListener(mOnGlobalLayoutListener)
    }

    init {
        val decorView: View = hostActivity.window.decorView
        mOnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            // 键盘隐藏时记录的可见高度
            var activityHeight: Int = 0
            override fun onGlobalLayout() {
                rect.setEmpty()
                decorView.getWindowVisibleDisplayFrame(rect)
                val visibleHeight: Int = rect.bottom - rect.top
                // Both heights are measured from rect.top, so the status bar area is left out of
                // the comparison.
                val decorHeight: Int = decorView.height - rect.top
                // Skips layouts where the decor view has no height yet, which also avoids dividing
                // by zero below.
                if (decorHeight <= 0) {
                    return
                }
                val ratio = visibleHeight.toDouble() / decorHeight
                // For example, a visible height of 1000 over a decor height of 2000 gives 0.5,
                // below 0.80, so the keyboard counts as shown.
                val isKeyboardVisible = ratio < 0.80
                if (!isKeyboardVisible) {
                    // Each hidden-keyboard pass stores the full visible height as the baseline for
                    // later keyboard height calculations.
                    activityHeight = visibleHeight
                }
                // For example, a baseline of 2000 and a visible height of 1200 give a keyboard
                // height of 800.
                val keyboardHeight = if (isKeyboardVisible) activityHeight - visibleHeight else 0
                // Listeners hear nothing when the height repeats, even across many layout passes.
                if (previousKeyboardHeight != keyboardHeight) {
                    previousKeyboardHeight = keyboardHeight
                    mKeyboardVisibleState = isKeyboardVisible
                    notifyChange()
                }
            }
        }
        decorView.viewTreeObserver.addOnGlobalLayoutListener(mOnGlobalLayoutListener)
    }

    /**
     * 软键盘状态监听器
     */
    interface OnSoftKeyboardChangeListener {
        fun onSoftKeyBoardChange(keyboardVisible: Boolean, softKeyboardHeight: Int)
    }
}

package com.bm.android.signup.singup3.helper

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches the sign-up activity's window for the soft keyboard showing or hiding (from the visible
 * height of its content) and calls the listener with the keyboard height in px (0 when hidden).
 */
class KeyboardChangeListener private constructor(activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {

    companion object {
        fun create(activity: Activity): KeyboardChangeListener = KeyboardChangeListener(activity)
    }

    private val contentView: View = activity.findViewById(android.R.id.content)

    private var keyboardListener: ((isShow: Boolean, keyboardHeight: Int) -> Unit)? = null

    private var showing = false

    private var lastKeyboardHeight = 0

    init {
        contentView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    fun setKeyboardListener(listener: (isShow: Boolean, keyboardHeight: Int) -> Unit) {
        keyboardListener = listener
    }

    override fun onGlobalLayout() {
        val visible = Rect()
        contentView.getWindowVisibleDisplayFrame(visible)
        val screenHeight = contentView.rootView.height
        val keyboardHeight = screenHeight - visible.bottom
        // Anything taller than a quarter of the screen is taken for the keyboard; smaller gaps are
        // system bars.
        val show = keyboardHeight > screenHeight / 4
        if (show != showing || (show && keyboardHeight != lastKeyboardHeight)) {
            showing = show
            lastKeyboardHeight = if (show) keyboardHeight else 0
            keyboardListener?.invoke(show, lastKeyboardHeight)
        }
    }

    fun destroy() {
        contentView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        keyboardListener = null
    }
}

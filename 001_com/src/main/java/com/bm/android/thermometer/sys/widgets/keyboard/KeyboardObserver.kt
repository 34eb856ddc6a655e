package com.bm.android.thermometer.sys.widgets.keyboard

import androidx.activity.ComponentActivity
import com.basic.util.keyboard.observeKeyBoardChange

/**
 * Calls [keyboardVisibilityEventListener] with true when the soft keyboard opens and false when
 * it closes, until the activity is destroyed.
 */
fun ComponentActivity.observeKeyboardChange(keyboardVisibilityEventListener: (isOpen: Boolean) -> Unit) {
    observeKeyBoardChange { visible, _ ->
        keyboardVisibilityEventListener(visible)
    }
}

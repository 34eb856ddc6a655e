/*
 * A host implements this callback to receive keypad events as a type and a value.
 */
package com.bm.android.thermometer.sys.widgets.keyboard

interface OnKeyboardListener {
    fun onKeyboardInput(type: Type, value: Int)
}

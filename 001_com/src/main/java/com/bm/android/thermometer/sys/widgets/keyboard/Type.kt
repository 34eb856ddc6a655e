/*
 * These are the kinds of keypad event: a value entered or a delete.
 */
package com.bm.android.thermometer.sys.widgets.keyboard

enum class Type {
    INPUT, DELETE
}

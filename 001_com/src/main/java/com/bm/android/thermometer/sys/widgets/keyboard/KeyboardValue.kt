package com.bm.android.thermometer.sys.widgets.keyboard

/**
 * The keys of the digit keyboard, three per row. -2 is a key left as inflated that sends nothing,
 * and the last key is the delete key.
 */
internal val KEYBOARD_VALUE = intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, -2, 0, -1)

internal val KEYBOARD_SIZE = KEYBOARD_VALUE.size

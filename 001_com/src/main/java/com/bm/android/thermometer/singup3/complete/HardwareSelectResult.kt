/*
 * Lists the four outcomes a hardware selection can end with.
 */
package com.bm.android.thermometer.singup3.complete

internal enum class HardwareSelectResult {
    GoBind, GoShop, Experience, Cancel
}

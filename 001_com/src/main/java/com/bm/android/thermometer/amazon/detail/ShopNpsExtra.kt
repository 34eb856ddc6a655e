/*
 * Declares the two constants VISIT and OCCURBUY, whose ordinals are 0 and 1.
 */
package com.bm.android.thermometer.amazon.detail

enum class ShopNpsExtra {
    VISIT,
    OCCURBUY
}

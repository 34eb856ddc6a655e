/*
 * Chooses which edge, or the middle, the bitmap fitters keep aligned.
 */
package com.basic.util

enum class FitStrategy {
    Start,
    Center,
    End
}

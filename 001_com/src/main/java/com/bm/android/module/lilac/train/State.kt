/*
 * The phases of a training session; the activity checks them to decide on countdown ticks, pausing
 * and exiting.
 */
package com.bm.android.module.lilac.train

enum class State {
    START,
    COUNTDOWN,
    COUNTDOWNPAUSE,
    PLAYING,
    PAUSE,
    END
}

/*
 * Keyframes for a Float scale animation that pulses from 1 to 1.09, back to 1, to 1.04, and back
 * to 1.
 */
package com.bm.android.prime.common

import androidx.compose.animation.core.KeyframesSpec

internal object PrimeSubscribeButtonScaleSpec : (KeyframesSpec.KeyframesSpecConfig<Float>) -> Unit {
    override fun invoke(config: KeyframesSpec.KeyframesSpecConfig<Float>) {
        config.durationMillis = 3280
        with(config) {
            1f at 0
            1.09f at 520
            1f at 880
            1.04f at 1080
            // The last keyframe is at 1280 ms, so no keyframe covers the remaining 2000 ms of the
            // 3280 ms run.
            1f at 1280
        }
    }
}

/*
 * Resets the scan line on each repeat of the sweep: it cancels the fade, clears the model's flag
 * so the fade can fire again at 0.8, and returns the line to its start, fully opaque.
 */
package com.bm.android.thermometer.module.calendar.record

import android.animation.Animator

class CMAssistantScanListener internal constructor(private val model: CMAssistantModel) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
        model.alphaAnimator.cancel()
        model.isAlphaAnimatorRunning = false
        model.binding.ivScan.translationX = 0f
        model.binding.ivScan.alpha = 1f
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}

package com.bm.android.thermometer.analysis.statistic

import android.animation.Animator

/**
 * symptom animation listener, clears the plot's animation flag in the onAnimationEnd method.
 * */
class SymptomAnimationListener(private val basicPlot: BasicPlot<*>) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {
    }

    /**
     * Cancelling an Animator also triggers onAnimationEnd, so the plot's flag is cleared after
     * cancellation too.
     */
    override fun onAnimationEnd(animator: Animator) {
        basicPlot.setAnimation(false)
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }
}

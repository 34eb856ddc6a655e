package com.bm.android.thermometer.analysis.symptomsta

import android.animation.Animator
import com.bm.android.thermometer.analysis.statistic.BasicPlot

class SymptonAnimatorListener(private val basicPlot: BasicPlot<*>) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animator: Animator) {
    }

    /**
     * Cancelling an Animator also triggers onAnimationEnd, so the animation flag resets whether the
     * animation finishes or is cancelled.
     */
    override fun onAnimationEnd(animator: Animator) {
        basicPlot.setAnimation(false)
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationStart(animator: Animator) {
    }
}

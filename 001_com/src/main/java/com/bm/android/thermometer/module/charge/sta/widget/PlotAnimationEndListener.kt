/*
 * Listens to an Animator and, only when it ends, calls setAnimation(false) on the wrapped
 * BasicPlot; the start, cancel and repeat callbacks do nothing.
 */
package com.bm.android.thermometer.module.charge.sta.widget

import android.animation.Animator

import com.bm.android.thermometer.module.charge.sta.render.BasicPlot

/**
 * description : 动画监听器，动画结束时关闭绘制对象的动画状态
 */
class PlotAnimationEndListener(private val basicPlot: BasicPlot<*>) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        basicPlot.setAnimation(false)
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}

/*
 * Slides a calendar view up and down by changing its translationY while a NestedScrollView is
 * scrolled at its top, then snaps the view fully open or fully closed when scrolling stops.
 * onNestedPreScroll takes the vertical scroll it applies and clamps the offset to between minus
 * totalScrollingRange and zero. It also records the latest scroll direction in expand.
 * onStopNestedScroll reads that direction to pick a target, and animationScroll moves the view
 * there frame by frame.
 */
package com.bm.android.thermometer.module.calendar

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import com.basic.util.CommonUtil

class NewCalendarBehavior : CoordinatorLayout.Behavior<View> {

    /**
     * The offset runs from -totalScrollingRange (hidden) to 0 (fully shown).
     */
    private val totalScrollingRange = CommonUtil.dpToPx(254.0f)//可滑动总高度
    /**
     * When releasing in the expand direction, the view opens fully only if more than this many
     * pixels of it are visible.
     */
    private val minExpandHeight = CommonUtil.dpToPx(20.0f)
    private var expand = false
    /**
     * The animator value from the previous frame, used to turn absolute values into per-frame
     * steps.
     */
    private var load = 0f
    private var anim: ObjectAnimator? = null

    constructor() : super()

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        directTargetChild: View,
        target: View,
        axes: Int,
        type: Int
    ): Boolean {
        // Only vertical nested scrolls are tracked.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
        if (target is NestedScrollView) {
            // A negative dy means a downward drag, which counts as expanding. This is updated on
            // every pre-scroll, including while the content is still scrolled.
            expand = dy < 0
            // The calendar moves only when the scroll view is at its top. Otherwise the scroll
            // view gets the whole scroll.
            if (target.scrollY <= 0) {
                // For example, an offset of -100 with dy = 30 gives -130. With dy = -150 it gives
                // 50, which is clamped to 0.
                var finalValue = child.translationY - dy
                finalValue = if (finalValue < -totalScrollingRange) {
                    -totalScrollingRange.toFloat()
                } else if (finalValue > 0) {
                    0.0f;
                } else {
                    finalValue
                }
                // Reports only the distance actually applied. Going from -100 to -130 takes 30,
                // and clamping can leave part of dy for the scroll view.
                consumed[1] = (child.translationY - finalValue).toInt()
                child.translationY = finalValue
            }
        }
    }

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return false
    }

    override fun onStopNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, type: Int) {
        super.onStopNestedScroll(coordinatorLayout, child, target, type)
        adjustToFinalState(child)
    }

    private fun adjustToFinalState(child: View) {
        // Release at either end stops here with no animation.
        if (child.translationY == 0f) {
            //完全展开
            Log.d("adjustToFinalState", "处于日历展开的最终态")
            return
        }

        if (child.translationY == -totalScrollingRange.toFloat()) {
            //完全收缩
            Log.d("adjustToFinalState", "处于日历隐藏最终态")
            return
        }

        // The visible height is height + translationY.
        if (expand) {//展开方向松手时，可见高度大于minExpandHeight就全部展开，否则全部收起
            if ((child.height + child.translationY) > minExpandHeight) {
                // Moves down by -translationY to reach offset 0.
                animationScroll(child, -child.translationY, 100, true)
            } else {
                // Moves up by the remaining range. For example, with a range of 700px and an
                // offset of -100, it moves 600.
                animationScroll(child, totalScrollingRange + child.translationY, 100, false)
            }
        } else {//收起方向松手时，全部收起
            animationScroll(child, totalScrollingRange + child.translationY, 100, false)
        }
    }

    private fun animationScroll(child: View, distance: Float, animation: Long, upOrDown: Boolean) {
        // A second request is ignored while an earlier animation is still running.
        anim?.apply {
            if (isRunning) {
                return
            }
        }
        load = 0f
        anim = ObjectAnimator.ofFloat(child, "wills", 0f, distance).setDuration(animation)
        anim!!.start()
        anim!!.addUpdateListener {
            val value = it.animatedValue as Float
            // For animated values 0, 40 and 100, the steps are 40 and 60. Changing y on a View
            // adjusts its translationY.
            val span = value - load
            load = value
            if (upOrDown) {
                child.y = child.y + span
            } else {
                child.y = child.y - span
            }
        }
        anim!!.addListener(object :
            Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
    }
}

/*
 * Builds an unstarted scale pulse for any target that has scaleX and scaleY setters. It peaks at
 * 1.06 and then 1.04 before returning to 1. No duration is set, so the animator keeps
 * ValueAnimator's default of 300 ms unless the caller sets one.
 */
package com.bm.android.thermometer.widgets

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder

object PrimeButtonAnimatorHelper {

    fun getAnimator(target:Any):ObjectAnimator{
        val p0 = Keyframe.ofFloat(0f, 1f)
        val p1 = Keyframe.ofFloat(0.40625f, 1.06f)
        val p2 = Keyframe.ofFloat(0.6875f, 1f)
        val p3 = Keyframe.ofFloat(0.84375f, 1.04f)
        val p4 = Keyframe.ofFloat(1f, 1f)
        val scaleY = PropertyValuesHolder.ofKeyframe("scaleY", p0, p1, p2, p3, p4)
        val scaleX = PropertyValuesHolder.ofKeyframe("scaleX", p0, p1, p2, p3, p4)
        return ObjectAnimator.ofPropertyValuesHolder(target, scaleX, scaleY)
    }
}

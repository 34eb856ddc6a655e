/*
 * Wraps a SetTargetOldView as its only child and passes each of the five LoginAnimationProvider
 * calls it overrides to that inner view, so the hosting screen drives the target step through this
 * view alone.
 */
package com.bm.android.thermometer.singup3.complete.component

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.bm.android.signup.singup3.helper.LoginAnimationProvider

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SetTargetGroupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : Hilt_SetTargetGroupView(context, attrs, defStyleAttr), LoginAnimationProvider {
    private var provider:LoginAnimationProvider

    init {
        // The inner view gets this view's context, so it too must be hosted by
        // CompleteInfoActivitySingup3; otherwise the cast in SetTargetOldView throws during
        // construction.
        provider = SetTargetOldView(context, attrs, defStyleAttr)
        addView(provider as View)
    }

    override fun doAnimationIn()= provider.doAnimationIn()

    override fun doAnimationOut() = provider.doAnimationOut()

    override fun doNormalIn() = provider.doNormalIn()
    override fun doNormalOut() =provider.doNormalOut()
    override fun hideInputView() = provider.hideInputView()


}

/*
 * Wraps a LoginAnimationButton inflated from a layout and forwards text, enabled state, bounds and
 * animations to it. Clicks and touches go through the inner button: the click listener is wrapped
 * with keyboard hiding and analytics, and touches outside its rect are not dispatched. The
 * LoginAnimationProvider methods pass this whole layout to AnimationHelper, and show records the
 * last in/out direction.
 */
package com.bm.android.signup.singup3.component

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

import com.basic.util.CommonUtil
import com.bm.android.signup.R
import com.bm.android.signup.singup3.helper.AnimationHelper
import com.bm.android.signup.singup3.helper.LoginAnimationProvider
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

open class LoginNextButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), LoginAnimationProvider {

    private val btnAnimation: LoginAnimationButton
    /**
     * The context must be an Activity; any other context makes construction throw a
     * ClassCastException.
     */
    private val activity = context as Activity

    init {
        LayoutInflater.from(context).inflate(R.layout.ui_login_next_singup3, this)
        btnAnimation = findViewById(R.id.btn_animation)
        btnAnimation.setLoginDesc(R.string.common_next)
    }

    fun reInit(corner: Float, startMargin: Int, endMargin: Int){
        btnAnimation.reInit(corner, startMargin, endMargin)
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        if (l == null) { btnAnimation.setOnClickListener(null); return }
        // The listener is set on the inner button rather than on this layout, and the keyboard is
        // hidden before the caller's listener runs.
        btnAnimation.setOnClickListener {
            CommonUtil.hideInputMethod(activity)
            l!!.onClick(it)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if(btnAnimation.isInButton(ev.x, ev.y)) {
            return super.dispatchTouchEvent(ev)
        }
        // Returning false leaves events outside the button's rect unconsumed, so the parent can
        // pass them to views beneath.
        return false
    }

    fun setText(resourceId : Int){
        btnAnimation.setLoginDesc(resourceId)
    }

    override fun setEnabled(enabled: Boolean) {
        // Only the inner button's enabled state changes; super is not called, so this layout's own
        // flag keeps its value.
        btnAnimation.isEnabled = enabled
    }

    fun startAnimationOut(){
        btnAnimation.startAnimationOut()
    }

    fun startAnimationIn(){
        btnAnimation.startAnimationIn()
    }

    var show = true
    override fun doAnimationIn() {
        AnimationHelper.startAnimationIn(this)
        show = true
    }

    override fun doAnimationOut() {
        AnimationHelper.startAnimationOut(this)
        show = false
    }

    override fun doNormalIn() {
        AnimationHelper.startNormalIn(this)
    }

    override fun doNormalOut() {
        AnimationHelper.startNormalOut(this)
    }

    override fun hideInputView() {
    }
}

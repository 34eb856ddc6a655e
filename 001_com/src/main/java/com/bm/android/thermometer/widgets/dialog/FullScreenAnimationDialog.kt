/*
 * Shows a full-screen dialog that plays a Lottie animation and reports the animation's end through
 * a callback. Callers set the asset and, if needed, the size. They then call start, which shows
 * the dialog and plays the animation only when the dialog is not already showing.
 */
package com.bm.android.thermometer.widgets.dialog

import android.animation.Animator
import android.app.Activity
import android.app.Dialog

import com.airbnb.lottie.LottieAnimationView
import com.bm.android.thermometer.R

class FullScreenAnimationDialog(activity: Activity) : Dialog(activity, R.style.FullDialogTheme) {
    private val animationView: LottieAnimationView
    init {
        // Neither back nor an outside touch closes it, so the animation cannot be cut short.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(R.layout.dialog_fullscreen_animatioin)
        animationView = findViewById(R.id.lav_fullscreen_dialog)
        animationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }
            override fun onAnimationEnd(animation: Animator) {
                onAnimationEnd?.invoke()
            }
            override fun onAnimationCancel(animation: Animator) {
            }
            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }
    /**
     * This stays null until it is set, and end events are ignored until then.
     */
    private var onAnimationEnd: (() -> Unit)? = null

    /**
     * This edits the existing layout params, so calling it before start lets the first layout use
     * them.
     */
    fun setSize(width: Int, height: Int){
        animationView.layoutParams.width = width
        animationView.layoutParams.height = height
    }
    fun setAnimation(name: String){
        animationView.setAnimation(name)
    }

    fun start() {
        if (!isShowing) {
            show()
            if (!animationView.isAnimating) {
                animationView.playAnimation()
            }
        }
    }

    fun setOnAnimationEndListener(listener: () -> Unit) {
        this.onAnimationEnd = listener
    }
}

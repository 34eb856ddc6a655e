/*
 * Builds a full-screen dialog from dialog_simple that cannot be dismissed, holding a title, a
 * message, a back image, a button and two Lottie views. floorAnimator and openGiftAnimator are
 * public listeners for a gift animation sequence. On each repeat, floorAnimator hides lavBigImage
 * and starts lavBg once btnOk is disabled. openGiftAnimator disables ivBack while its animation
 * runs. When that animation ends, it re-enables ivBack, stops lavBg and invokes
 * onButtonClickListener.
 */
package com.bm.android.thermometer.widgets.dialog

import android.animation.Animator
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.bm.android.thermometer.R

class SimpleDialog(context: Context) : Dialog(context, R.style.FullDialogTheme) {

    /**
     * Invoked only from openGiftAnimator's end callback. While it is null, that callback does
     * nothing beyond resetting the views.
     */
    private var onButtonClickListener: (() -> Unit)? = null
    private var onCancelClickListener: (() -> Unit)? = null


    /**
     * Both animations are loaded once per dialog instance from the anim resources.
     */
    val inAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.anim_dialog_in)
    val outAnimation: Animation =
        AnimationUtils.loadAnimation(context, R.anim.anim_dialog_out)


    private val ivBack: ImageView
    private val lavBigImage: LottieAnimationView
    private val tvTitle: TextView
    private val tvContent: TextView
    private val lavBg: LottieAnimationView
    private val btnOk: Button


    val floorAnimator = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator?) {
            // The swap happens only at a repeat boundary, so the current loop of lavBigImage
            // finishes before lavBg takes over.
            if (!btnOk.isEnabled) {
                lavBigImage.cancelAnimation()
                lavBigImage.visibility = View.INVISIBLE
                lavBg.visibility = View.VISIBLE
                lavBg.playAnimation()
            }
        }

        override fun onAnimationEnd(animation: Animator?) {}
        override fun onAnimationCancel(animation: Animator?) {}

        override fun onAnimationStart(animation: Animator?) {}
    }

    val openGiftAnimator = object : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator?) {
            // The back image is locked from animation start until here, so it cannot be pressed
            // mid-animation.
            ivBack.isEnabled = true
            lavBg.cancelAnimation()
            onButtonClickListener?.invoke()
        }

        override fun onAnimationCancel(animation: Animator?) {}

        override fun onAnimationRepeat(animation: Animator?) {}

        override fun onAnimationStart(animation: Animator?) {
            ivBack.isEnabled = false
        }
    }


    init {
        // The layout is inflated with no parent. The vals are assigned from it before
        // setContentView hands the view to the dialog.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_simple, null)
        ivBack = view.findViewById(R.id.iv_back)
        lavBigImage = view.findViewById(R.id.lav_gift_floor)
        tvTitle = view.findViewById(R.id.tv_title)
        tvContent = view.findViewById(R.id.tv_message)
        lavBg = view.findViewById(R.id.lav_gift_open)
        btnOk = view.findViewById(R.id.btn_open_gift)
        setContentView(view)
        // The back key and touches outside cannot close the dialog, so only code can dismiss it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}

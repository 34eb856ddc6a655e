/*
 * Shows a bonus-redeem dialog on top of FeoDialogConverter. The setters store options in fields,
 * and buildDialog copies whatever those fields hold into a FeoDialog.Builder. After the dialog is
 * shown, two delayed posts run the effects. At 500 ms an icon slides up into place and is made
 * visible when the slide ends. At 660 ms a Lottie view is laid over the activity's content,
 * played, then hidden and detached.
 */
package com.bm.android.thermometer.sys.widgets.dialog

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.view.animation.TranslateAnimation

import com.base.libs.R
import com.basic.util.CommonUtil.dpToPx
import com.bm.android.thermometer.sys.widgets.databinding.DialogIconBonusRedeemBinding
import com.bm.android.thermometer.sys.widgets.databinding.UiBonusRedeemLottieBinding
import kotlin.math.cos

class FeoBonusRedeemDialog(
    context: Context
) : FeoDialogConverter(context) {

    /**
     * Set only in createView, and read again in show(). If show() runs before createView, lateinit
     * access throws.
     */
    private lateinit var binding: DialogIconBonusRedeemBinding

    private var positiveText: String? = null

    private var onCancelListener: FeoDialogInterface.OnCancelListener? = null
    private var positiveClickListener: FeoDialogInterface.OnClickListener? = null
    private var showCancelIcon = true

    override fun createView(inflater: LayoutInflater): View {
        binding = DialogIconBonusRedeemBinding.inflate(inflater)
        return binding.root
    }

    /**
     * 45 dp converted to pixels. buildDialog applies the margins only when both are positive, so
     * setMargin(0, 30) passes neither to the builder.
     */
    private var marginLeft = dpToPx(45f)
    private var marginRight = dpToPx(45f)
    private var backgroundColor = R.color.black_transparent_53
    override fun buildDialog(builder: FeoDialog.Builder): FeoDialog.Builder {
        if (marginLeft > 0 && marginRight > 0) {
            builder.setMargin(marginLeft, marginRight)
        }
        // Back-key masking is set twice. The second call passes !showCancelIcon, which ties it to
        // whether the cancel icon is shown.
        return builder
            .setNoTitle()
            .setStatusBarView(true)
            .setBackground(backgroundColor)

            .setAutoDismiss(false)
            .setCancelable(false)
            .setShowTopLeftCancel(false)
            .setMaskBackKey(true)

            .setShowCancelIcon(showCancelIcon)
            .setMaskBackKey(!showCancelIcon)

            .setPositiveButton(positiveText, positiveClickListener)
            .setOnCancelListener(onCancelListener)
    }

    override fun show() {
        super.show()

        //执行奖励动画
        val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f)
        translateAnimation.duration = 800
        // Two cosine halves meet at t = 0.2. The first gives cos(π)/2 + 0.5 = 0 at t = 0 and 0.5
        // at t = 0.2. The second gives cos(1.5π)/2 + 0.5 = 0.5 at t = 0.2 and 1 at t = 1. So half
        // the distance is eased in over the first 160 ms, and the rest eases out over 640 ms.
        translateAnimation.interpolator = Interpolator {
            return@Interpolator if (it < 0.2) {
                (cos(Math.PI * (it * 2.5 + 1)) / 2.0).toFloat() + 0.5f
            } else {
                (cos(Math.PI * (it * 0.625 + 1.375)) / 2.0).toFloat() + 0.5f
            }
        }
        translateAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            // Makes tvIcon visible once the slide reaches its final position.
            override fun onAnimationEnd(animation: Animation) {
                binding.tvIcon.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        // Inflated with no parent. It is attached to the activity's content view in the 660 ms
        // post below.
        val lottieView = UiBonusRedeemLottieBinding.inflate(LayoutInflater.from(context))
        lottieView.animator.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // as? gives null when the root has no parent, so removeView is skipped in that case.
            override fun onAnimationEnd(animation: Animator) {
                // The lottie view is hidden and then detached from the content view.
                lottieView.animator.visibility = View.GONE
                (lottieView.root.parent as? ViewGroup)?.removeView(lottieView.root)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        // 500 ms after super.show(), the icon slide starts.
        binding.root.postDelayed({
            binding.tvIcon.startAnimation(translateAnimation)
        }, 500)

        binding.root.postDelayed({
            // Casting to Activity throws ClassCastException if the dialog was built with any other
            // Context.
            val viewGroup = (context as Activity).window.decorView as ViewGroup
            val view = viewGroup.findViewById<ViewGroup>(android.R.id.content)
            // The overlay joins the activity's android.R.id.content, not the dialog's own view
            // tree.
            view.addView(lottieView.root)
            lottieView.animator.playAnimation()
        }, 660)

    }

    /**
     * Returns this so it can chain like the other setters. It only takes effect if set before
     * buildDialog reads showCancelIcon.
     */
    fun showCancelIcon(visibility: Boolean) : FeoBonusRedeemDialog {
        this.showCancelIcon = visibility
        return this
    }

    /**
     * Resolves the string resource immediately, at call time.
     */
    fun setPositiveButton(positiveButton: Int, listener: FeoDialogInterface.OnClickListener?) = apply {
        positiveText = context.getString(positiveButton)
        positiveClickListener = listener
    }

    fun setPositiveButton(positiveButton: String?, listener: FeoDialogInterface.OnClickListener?)= apply {
        positiveText = positiveButton
        positiveClickListener = listener
    }

    fun setMargin(marginLeft: Int, marginRight: Int) = apply {
        this.marginLeft = marginLeft
        this.marginRight = marginRight
    }

    fun setOnCancelListener(onCancelListener: FeoDialogInterface.OnCancelListener?) = apply {
        this.onCancelListener = onCancelListener
    }

    fun setBackground(resId: Int) = apply {
        this.backgroundColor = resId
    }

    /**
     * Left empty: the views are reached through binding from createView instead.
     */
    override fun bindView(bindView: View) {

    }

}

/*
 * Full-screen gift pop-up view that attaches itself to an activity's content view and runs a fixed
 * animation sequence. showPriority attaches it and plays the entry animation, whose end starts a
 * looping floor Lottie animation. Pressing the open button only disables it; on the next loop
 * repeat, the floor listener swaps to the open animation. When that ends, onButtonClickListener
 * fires with the button and the cancel icon, locked during the open animation, is re-enabled. The
 * cancel icon calls onCancelClickListener and then dismiss, which detaches the view after a delay
 * and notifies the priority dismiss listener.
 */
package com.bm.android.thermometer.sys.widgets.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.basic.application.ActivityStackManager
import com.bm.android.thermometer.sys.widgets.R
import com.bm.android.thermometer.sys.widgets.databinding.DialogGiftBinding

class GiftDialog : FrameLayout, IFeoDialogPriority {
    /**
     * Set only in showPriority, and read by dismiss and the out-animation listener, so calling
     * dismiss before the dialog has been shown throws UninitializedPropertyAccessException.
     */
    lateinit var rootContentView: ViewGroup

    val binding: DialogGiftBinding
    var onButtonClickListener: View.OnClickListener? = null
    var onCancelClickListener: View.OnClickListener? = null

    val inAnimation: Animation
    val outAnimation: Animation
    /**
     * The repeat callback of this listener is the only place a pending open request is acted on,
     * so the open animation always starts at a loop boundary rather than mid-loop.
     */
    val floorAnimator: Animator.AnimatorListener
    val openGiftAnimator: Animator.AnimatorListener

    private var priority: Int = 0

    override fun setPriority(priority: Int) {
        this.priority = priority
    }

    override fun getPriority(): Int {
        return priority
    }
    /**
     * Receives callDismiss only after dismiss has removed the view.
     */
    private var priorityDismiss: IFeoDialogPriorityDismiss? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = DialogGiftBinding.inflate(LayoutInflater.from(context), this, true)

        inAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_dialog_in)
        outAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_dialog_out)
        floorAnimator = object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
                // An enabled button means no open has been requested yet, so the floor keeps
                // looping.
                if (binding.btnOpenGift.isEnabled) {
                    return
                }
                binding.lavGiftFloor.cancelAnimation()
                binding.lavGiftFloor.visibility = View.INVISIBLE
                binding.lavGiftOpen.visibility = View.VISIBLE
                // Removing before adding keeps a single copy of the listener attached if this path
                // runs again on the same view, so onButtonClickListener fires once per open
                // animation.
                binding.lavGiftOpen.removeAnimatorListener(openGiftAnimator)
                binding.lavGiftOpen.addAnimatorListener(openGiftAnimator)
                binding.lavGiftOpen.playAnimation()
            }

            override fun onAnimationStart(animation: Animator) {
            }
        }
        openGiftAnimator = object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.ivCancel.isEnabled = true
                onButtonClickListener?.onClick(binding.btnOpenGift)
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
                // Cancel stays disabled while the gift opens, so a dismissal cannot cut the
                // sequence short.
                binding.ivCancel.isEnabled = false
            }
        }

        //点击事件
        binding.flSpecialGift.setOnTouchListener { _, _ -> true }
        binding.btnOpenGift.setOnClickListener {
            // This only records the request; the floor listener's repeat callback reads the flag
            // and starts the open animation.
            binding.btnOpenGift.isEnabled = false

        }
        binding.ivCancel.setOnClickListener {
            onCancelClickListener?.onClick(it)
            dismiss()

        }

        //动画
        inAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                // Infinite looping keeps the repeat callback firing until the button is pressed.
                binding.lavGiftFloor.repeatCount = ValueAnimator.INFINITE
                binding.lavGiftFloor.playAnimation()
            }

            override fun onAnimationStart(animation: Animation?) {
                // Undoes the alpha of 0 set in showPriority, which keeps the container invisible
                // during the 100 ms before this animation begins.
                binding.rlGiftContainer.alpha = 1F
            }
        })
        outAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                rootContentView.removeView(this@GiftDialog)
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })

        binding.tvMessage.text = ""
        binding.lavGiftFloor.addAnimatorListener(floorAnimator)
        binding.lavGiftFloor.setFailureListener {
        }
        binding.lavGiftOpen.setFailureListener {
        }
    }


    fun setContent(
        @StringRes title: Int,
        @StringRes msg: Int,
        @StringRes btn: Int,
    ) {
        binding.tvTitle.setText(title)
        binding.tvMessage.setText(msg)
        binding.btnOpenGift.setText(btn)
    }

    fun setContent(
        title: String,
        msg: String,
        btn: String,
    ) {
        binding.tvTitle.text = title
        binding.tvMessage.text = msg
        binding.btnOpenGift.text = btn
    }

    override fun getBindActivity(): Activity {
        // Throws ClassCastException when the view was built with a non-Activity context, even
        // though showPriority can fall back to the top activity.
        return context as Activity
    }

    fun dismiss() {
        // The view is removed 500 ms later, and the priority listener is notified after the
        // removal, on the root view's message queue.
        rootContentView.postDelayed({
            rootContentView.removeView(this)
            priorityDismiss?.callDismiss()
        }, 500)
    }

    fun show() {
        FeoDialogPriorityHelper.show(this)
    }

    override fun setPriorityDismissListener(listener: IFeoDialogPriorityDismiss) {
        this.priorityDismiss = listener
    }

    override fun showPriority() {
        // The view's own context is preferred, with the top activity from ActivityStackManager as
        // the fallback; if neither gives an activity, nothing is shown.
        val activity = if (context is Activity) {
            context as Activity
        } else {
            ActivityStackManager.getTopActivity()
        }
        activity?.run {
            val decorView = window.decorView as ViewGroup
            val contentView =
                decorView.findViewById<View>(android.R.id.content) as ViewGroup
            this@GiftDialog.rootContentView = contentView
            binding.rlGiftContainer.alpha = 0F
            binding.btnOpenGift.isEnabled = true

            // Removing first lets a repeated showPriority on the same activity re-add the view
            // without the already-has-a-parent exception; adding last puts it above the existing
            // content.
            rootContentView.removeView(this@GiftDialog)
            rootContentView.addView(this@GiftDialog)
            rootContentView.postDelayed({
                // The activity can be destroyed during the 100 ms delay; then the view is detached
                // without animating.
                if (isDestroyed) {
                    rootContentView.removeView(this@GiftDialog)
                    return@postDelayed
                }
                binding.rlGiftContainer.startAnimation(inAnimation)
            }, 100)
        }
    }
}
